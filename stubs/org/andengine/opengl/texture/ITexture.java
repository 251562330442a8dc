/*
 * Stand-in for AndEngine's ITexture: a texture's size in pixels. Loading uploads nothing, as
 * there is no renderer.
 */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
