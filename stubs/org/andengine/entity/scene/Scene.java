// Stands in for AndEngine's Scene: the root entity, which hands touches to its touch areas and then to its listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Background mBackground;
	private boolean mBackgroundEnabled;

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
		mBackgroundEnabled = pBackgroundEnabled;
	}

	/** The last registered area is the front one. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** Each area that holds the point gets it in its own coordinates, until one returns true. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		final int count = mTouchAreas.size();
		for (int i = 0; i < count; i++) {
			final Sprite area = mTouchAreas.get(mOnAreaTouchTraversalFrontToBack ? count - 1 - i : i);
			float localX = pSceneTouchEvent.getX(), localY = pSceneTouchEvent.getY();
			for (Entity entity = area; entity != null; entity = entity.getParent()) {
				localX -= entity.getX();
				localY -= entity.getY();
			}
			if (area.contains(localX, localY) && area.onAreaTouched(pSceneTouchEvent, localX, localY))
				return true;
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
