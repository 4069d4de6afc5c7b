// Stands in for AndEngine's ColorModifier: moves the entity's colour from one to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends DurationModifier {
	private final Color mFromColor, mToColor;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onProgress(float pProgress, Entity pEntity) {
		pEntity.setColor(new Color(mFromColor.getRed() + pProgress * (mToColor.getRed() - mFromColor.getRed()),
				mFromColor.getGreen() + pProgress * (mToColor.getGreen() - mFromColor.getGreen()),
				mFromColor.getBlue() + pProgress * (mToColor.getBlue() - mFromColor.getBlue())));
	}
}
