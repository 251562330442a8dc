/*
 * Stand-in for AndEngine's MusicFactory: opens a track from the app's assets in a prepared
 * MediaPlayer that the MusicManager releases with the engine.
 */
package org.andengine.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicFactory {

	public static Music createMusicFromAsset(MusicManager musicManager, Context context,
			String assetPath) throws IOException {
		MediaPlayer mediaPlayer = new MediaPlayer();
		try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
			mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		mediaPlayer.prepare();
		musicManager.mMediaPlayers.add(mediaPlayer);
		return new Music(mediaPlayer);
	}
}
