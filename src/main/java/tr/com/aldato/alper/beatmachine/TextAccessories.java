/*
 * Builds a red, right-aligned label in the big font at (6, 72), starting as "30".
 */
package tr.com.aldato.alper.beatmachine;

import org.andengine.engine.Engine;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class TextAccessories {


	public static Text getTimerText(Engine pEngine) {
		TextOptions textOptions = new TextOptions();
		textOptions.setHorizontalAlign(HorizontalAlign.RIGHT);
		// Room for 30 characters is reserved, so later text may grow to that length.
		Text mText = new Text(6, 72, ResourceManager.getInstance().mBigFont, "30",
				30, 
				textOptions,
				pEngine
				.getVertexBufferObjectManager());
		mText.setColor(Color.RED);
		return mText;
	}

}
