// Stands in for AndEngine's Text: an entity with a font and a text.
package org.andengine.entity.text;

import org.andengine.engine.Engine.VertexBufferObjectManager;
import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;

public class Text extends Entity {
	private final Font mFont;
	private final TextOptions mTextOptions;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mText = pText;
		mTextOptions = pTextOptions;
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * No length check here: AndEngine throws when the text has more characters than the maximum.
	 */
	public void setText(CharSequence pText) {
		mText = pText;
	}
}
