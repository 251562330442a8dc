/*
 * Stand-in for AndEngine's Text: a string in a font, with room for a fixed number of characters;
 * a longer string does not fit.
 */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(float x, float y, Font font, CharSequence text, int charactersMaximum,
			VertexBufferObjectManager vertexBufferObjectManager) {
		// Size stays 0; AndEngine's Text measures its string.
		super(x, y, 0, 0);
		mFont = font;
		mCharactersMaximum = charactersMaximum;
		setText(text);
	}

	public void setText(CharSequence text) {
		if (text.length() > mCharactersMaximum) {
			throw new IllegalArgumentException("Text '" + text + "' has more than "
					+ mCharactersMaximum + " characters");
		}
		mText = text;
	}
}
