/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: tiled regions from images in
 * the app's assets, under a base path; a tile is the image's size divided by its columns and rows.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		sAssetBasePath = assetBasePath;
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas bitmapTextureAtlas,
			Context context, String assetPath, int textureX, int textureY, int tileColumns,
			int tileRows) {
		try {
			// Ignores the atlas and position, where AndEngine places the image.
			BitmapTexture image = new BitmapTexture(null,
					() -> context.getAssets().open(sAssetBasePath + assetPath));
			return new TiledTextureRegion(image.getWidth() / tileColumns, image.getHeight() / tileRows);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot load asset " + sAssetBasePath + assetPath, e);
		}
	}
}
