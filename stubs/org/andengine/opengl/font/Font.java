/*
 * Stand-in for AndEngine's Font: a typeface at a size. There is no glyph texture to load.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;

	Font(Typeface typeface, float size) {
		mTypeface = typeface;
		mSize = size;
	}

	/**
	 * Empty, unlike AndEngine's, which loads the font's texture.
	 */
	public void load() {
	}
}
