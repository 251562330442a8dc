/*
 * Stand-in for AndEngine's Music: a looping-capable track that hands on to Android's MediaPlayer.
 */
package org.andengine.audio.music;

import android.media.MediaPlayer;

public class Music {
	private final MediaPlayer mMediaPlayer;

	Music(MediaPlayer mediaPlayer) {
		mMediaPlayer = mediaPlayer;
	}

	public void play() {
		mMediaPlayer.start();
	}

	public void setLooping(boolean looping) {
		mMediaPlayer.setLooping(looping);
	}
}
