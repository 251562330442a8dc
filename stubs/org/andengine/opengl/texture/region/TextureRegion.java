/*
 * Stand-in for AndEngine's TextureRegion.
 */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private final float mWidth, mHeight;

	/**
	 * Has no texture or position, unlike AndEngine.
	 */
	public TextureRegion(float width, float height) {
		mWidth = width;
		mHeight = height;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
