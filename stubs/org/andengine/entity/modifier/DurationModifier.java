// Stands in for AndEngine's BaseDurationModifier: runs over its duration and hands on how much of it has passed.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

abstract class DurationModifier implements Entity.IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;

	DurationModifier(float pDuration) {
		mDuration = pDuration;
	}

	/** Sets the entity to where it is at pProgress, from 0 at the start to 1 at the end. */
	protected abstract void onProgress(float pProgress, Entity pEntity);

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onProgress(mSecondsElapsed / mDuration, pEntity);
		return mSecondsElapsed == mDuration;
	}
}
