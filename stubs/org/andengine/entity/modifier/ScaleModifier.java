// Stands in for AndEngine's ScaleModifier: moves the entity's scale from one to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier implements Entity.IEntityModifier {
	private final float mDuration;
	private final float mFromScale, mToScale;
	private float mSecondsElapsed;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mDuration = pDuration;
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		pEntity.setScale(mFromScale + mSecondsElapsed / mDuration * (mToScale - mFromScale));
		return mSecondsElapsed == mDuration;
	}
}
