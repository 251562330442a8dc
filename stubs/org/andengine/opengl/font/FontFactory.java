/*
 * Stand-in for AndEngine's FontFactory: loads a font from the app's assets.
 */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {

	public static Font createFromAsset(FontManager fontManager, TextureManager textureManager,
			int textureWidth, int textureHeight, AssetManager assetManager, String assetPath,
			float size, boolean antiAlias, int color) {
		// Texture size, anti-aliasing and color are ignored; AndEngine's font uses them.
		return new Font(Typeface.createFromAsset(assetManager, assetPath), size);
	}
}
