// Stands in for AndEngine's Sprite: an entity as large as its texture region, and a touch area.
package org.andengine.entity.sprite;

import org.andengine.engine.Engine.VertexBufferObjectManager;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public boolean contains(float pLocalX, float pLocalY) {
		return pLocalX >= 0 && pLocalY >= 0 && pLocalX < mTextureRegion.getWidth() && pLocalY < mTextureRegion.getHeight();
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
