/*
 * Stand-in for AndEngine's entities: a rectangle in scene pixels, its rotation and colour, that a
 * Scene holds and can take touches for. Nothing is drawn.
 */
package org.andengine.entity;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity {
	protected float mX, mY, mWidth, mHeight, mRotation;
	protected Color mColor;

	public Entity(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setX(float x) {
		mX = x;
	}

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public void setRotation(float degrees) {
		mRotation = degrees;
	}

	public void setColor(Color color) {
		mColor = color;
	}

	/**
	 * Ignores rotation, which AndEngine's contains takes into account.
	 */
	public boolean contains(float x, float y) {
		return x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight;
	}

	/** Called for a touch inside this entity once the scene has registered it as a touch area. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
}
