/*
 * Stand-in for AndEngine's AnimatedSprite: a sprite one tile of a tiled region in size, showing
 * the current tile.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;

	public AnimatedSprite(float x, float y, TiledTextureRegion tiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	public void setCurrentTileIndex(int currentTileIndex) {
		mCurrentTileIndex = currentTileIndex;
	}
}
