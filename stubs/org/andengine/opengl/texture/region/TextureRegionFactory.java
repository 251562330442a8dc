/*
 * Stand-in for AndEngine's TextureRegionFactory.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {

	/**
	 * Drops the texture, unlike AndEngine.
	 */
	public static TextureRegion extractFromTexture(ITexture texture) {
		return new TextureRegion(texture.getWidth(), texture.getHeight());
	}
}
