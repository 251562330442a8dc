/*
 * Stand-in for AndEngine's TiledTextureRegion: a region of equal tiles, sized as one tile.
 */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(float tileWidth, float tileHeight) {
		super(tileWidth, tileHeight);
	}
}
