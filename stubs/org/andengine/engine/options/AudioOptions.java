/*
 * Stand-in for AndEngine's AudioOptions: whether the engine creates its sound and music managers.
 */
package org.andengine.engine.options;

public class AudioOptions {
	private boolean mNeedsSound, mNeedsMusic;

	public void setNeedsSound(boolean needsSound) {
		mNeedsSound = needsSound;
	}

	public void setNeedsMusic(boolean needsMusic) {
		mNeedsMusic = needsMusic;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}

	public boolean needsMusic() {
		return mNeedsMusic;
	}
}
