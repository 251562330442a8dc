/*
 * Stand-in for AndEngine's Sound: a short effect loaded into the SoundManager's SoundPool.
 */
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;

	Sound(SoundManager soundManager, int soundID) {
		mSoundManager = soundManager;
		mSoundID = soundID;
	}

	public void play() {
		mSoundManager.mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}
}
