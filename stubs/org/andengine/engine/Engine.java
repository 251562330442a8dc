/*
 * Stand-in for AndEngine's Engine: while started it updates about 60 times a second on the main
 * thread's looper, first running what runOnUpdateThread queued and then the scene, and it hands
 * the view's touches to the scene in camera coordinates. Nothing is rendered.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements Runnable, View.OnTouchListener {
	private static final long FRAME_MILLIS = 1000 / 60;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;
	private Scene mScene;
	private long mLastUpdate;

	public Engine(EngineOptions engineOptions) {
		mCamera = engineOptions.getCamera();
		mSoundManager = engineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
		mMusicManager = engineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	/**
	 * Gives null when sound was not requested; AndEngine throws an IllegalStateException instead.
	 */
	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	/**
	 * Gives null when music was not requested; AndEngine throws an IllegalStateException instead.
	 */
	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public void setScene(Scene scene) {
		mScene = scene;
	}

	public void runOnUpdateThread(Runnable runnable) {
		mUpdateThreadRunnables.add(runnable);
	}

	public void start() {
		mLastUpdate = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	/** Stops the updates and releases the players of the sound and music managers. */
	public void onDestroy() {
		stop();
		if (mSoundManager != null) {
			mSoundManager.releaseAll();
		}
		if (mMusicManager != null) {
			mMusicManager.releaseAll();
		}
	}

	/** One update: the queued runnables, then the scene with the time since the last update. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - mLastUpdate) / 1000f;
		mLastUpdate = now;
		while (!mUpdateThreadRunnables.isEmpty()) {
			mUpdateThreadRunnables.remove(0).run();
		}
		if (mScene != null) {
			mScene.onUpdate(secondsElapsed);
		}
		mHandler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		float x = mCamera.getXMin() + event.getX() * mCamera.getWidth() / view.getWidth();
		float y = mCamera.getYMin() + event.getY() * mCamera.getHeight() / view.getHeight();
		return mScene != null && mScene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(), x, y));
	}
}
