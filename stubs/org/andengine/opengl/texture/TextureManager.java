/*
 * Stand-in for AndEngine's TextureManager: with no renderer there are no textures to upload.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
