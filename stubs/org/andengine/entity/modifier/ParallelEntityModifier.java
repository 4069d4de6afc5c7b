// Stands in for AndEngine's ParallelEntityModifier: runs its modifiers together until all have ended.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier implements Entity.IEntityModifier {
	private final Entity.IEntityModifier[] mEntityModifiers;
	private final boolean[] mFinished;

	/**
	 * No modifiers gives one that ends on its first update. AndEngine throws on an empty list.
	 */
	public ParallelEntityModifier(Entity.IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
		mFinished = new boolean[pEntityModifiers.length];
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		boolean allFinished = true;
		for (int i = 0; i < mEntityModifiers.length; i++) {
			if (!mFinished[i])
				mFinished[i] = mEntityModifiers[i].onUpdate(pSecondsElapsed, pEntity);
			allFinished &= mFinished[i];
		}
		return allFinished;
	}
}
