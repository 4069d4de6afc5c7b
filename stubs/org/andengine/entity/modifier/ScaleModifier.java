// Stands in for AndEngine's ScaleModifier: moves the entity's scale from one to another over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationModifier {
	private final float mFromScale, mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onProgress(float pProgress, Entity pEntity) {
		pEntity.setScale(mFromScale + pProgress * (mToScale - mFromScale));
	}
}
