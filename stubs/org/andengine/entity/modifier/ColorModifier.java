// Stands in for AndEngine's ColorModifier: moves the entity's colour from one to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier implements Entity.IEntityModifier {
	private final float mDuration;
	private final Color mFromColor, mToColor;
	private float mSecondsElapsed;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		mDuration = pDuration;
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		final float p = mSecondsElapsed / mDuration;
		pEntity.setColor(new Color(mFromColor.getRed() + p * (mToColor.getRed() - mFromColor.getRed()),
				mFromColor.getGreen() + p * (mToColor.getGreen() - mFromColor.getGreen()),
				mFromColor.getBlue() + p * (mToColor.getBlue() - mFromColor.getBlue())));
		return mSecondsElapsed == mDuration;
	}
}
