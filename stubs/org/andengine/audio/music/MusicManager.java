/*
 * Stand-in for AndEngine's MusicManager: keeps the engine's music players so that they stop with
 * the game.
 */
package org.andengine.audio.music;

import android.media.MediaPlayer;

import java.util.ArrayList;

public class MusicManager {
	final ArrayList<MediaPlayer> mMediaPlayers = new ArrayList<MediaPlayer>();

	public void releaseAll() {
		for (MediaPlayer mediaPlayer : mMediaPlayers) {
			mediaPlayer.release();
		}
		mMediaPlayers.clear();
	}
}
