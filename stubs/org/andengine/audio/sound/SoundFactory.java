/*
 * Stand-in for AndEngine's SoundFactory: loads an effect from the app's assets into the
 * SoundManager's SoundPool.
 */
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {

	public static Sound createSoundFromAsset(SoundManager soundManager, Context context,
			String assetPath) throws IOException {
		try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
			return new Sound(soundManager, soundManager.mSoundPool.load(fd, 1));
		}
	}
}
