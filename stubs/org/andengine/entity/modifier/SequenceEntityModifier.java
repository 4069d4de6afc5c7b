// Stands in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements Entity.IEntityModifier {
	private final Entity.IEntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(Entity.IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	/** The next modifier starts on the update in which the one before it ends. */
	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		while (mCurrent < mEntityModifiers.length && mEntityModifiers[mCurrent].onUpdate(pSecondsElapsed, pEntity)) {
			mCurrent++;
			pSecondsElapsed = 0;
		}
		return mCurrent == mEntityModifiers.length;
	}
}
