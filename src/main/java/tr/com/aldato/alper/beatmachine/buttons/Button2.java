/*
 * Sprite button that slows playback, mirroring Button1. On touch-down, while the shared
 * GameResources.speed is below 50, it raises speed by one, lowers the number in the shared Text by
 * one and resets the TimerHandler's interval from the new speed, then flashes the sprite.
 */
package tr.com.aldato.alper.beatmachine.buttons;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.beatmachine.GameResources;
import tr.com.aldato.alper.beatmachine.ResourceManager;

public class Button2 extends Sprite {

	private Engine mEngine;
	private TimerHandler mTH;
	private Text mText;
	
	//--------------------------------------------
	// CONSTRUCTOR
	//--------------------------------------------

	public Button2(final float pX, final float pY, TimerHandler pTH, Text pText, Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mButtonRegion2, pEngine.getVertexBufferObjectManager());

		this.mEngine = pEngine;
		this.mTH = pTH;
		this.mText = pText;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Reacts to the down action only, so one press is one step; the event still reaches
		// Sprite's own handling.
		if (pSceneTouchEvent.isActionDown()){
			this.touchDown();
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private synchronized void touchDown() {

		// Speed 50 is the ceiling: at 49 one press gives 50 and an interval of 50 * 0.005 = 0.25
		// s, and later presses leave speed and text unchanged.
		if (GameResources.speed < 50 ){
			
			// The displayed number counts down while speed counts up; it must parse as an integer
			// or parseInt throws.
			int ritim = Integer.parseInt(mText.getText().toString());
			ritim--;
			mText.setText(Integer.toString(ritim));
			GameResources.speed++;
			this.mTH.setTimerSeconds(GameResources.speed*0.005f);
		}

		// Same 0.2 s white-black-white flash that Button1 uses.
		ColorModifier cModifier = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
		ColorModifier cModifier2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
		
		SequenceEntityModifier s = new SequenceEntityModifier(cModifier, cModifier2);

		this.registerEntityModifier(s);

		
	}

}
