/*
 * Sprite button that speeds up playback. On each touch-down, while the shared GameResources.speed
 * is above 20, it lowers speed by one, raises the number in the shared Text by one and resets the
 * TimerHandler's interval, then flashes the sprite.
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

public class Button1 extends Sprite{


	private Engine mEngine;
	private TimerHandler mTH;
	private Text mText;
	
	//--------------------------------------------
	// CONSTRUCTOR
	//--------------------------------------------
	
	public Button1(final float pX, final float pY, TimerHandler pTH, Text pText, Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mButtonRegion1, pEngine.getVertexBufferObjectManager());
	
		this.mEngine = pEngine;
		this.mTH = pTH;
		this.mText = pText;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Only the down action acts, so holding the finger or lifting it does not step the speed
		// again; every event is still passed on to Sprite.
		if (pSceneTouchEvent.isActionDown()){
			this.touchDown();
		}
		
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private synchronized void touchDown() {
		
		// Speed 20 is the floor: at 21 one press gives 20 and an interval of 20 * 0.005 = 0.1 s,
		// after which further presses only flash.
		if (GameResources.speed > 20 ){
			
			// The Text must hold a plain integer, or parseInt throws NumberFormatException.
			int ritim = Integer.parseInt(mText.getText().toString());
			ritim++;
			mText.setText(Integer.toString(ritim));
			GameResources.speed--;
			this.mTH.setTimerSeconds(GameResources.speed*0.005f);
		}

		// Flash feedback: white to black in 0.1 s, then back to white in 0.1 s, run as one
		// sequence on this sprite.
		ColorModifier cModifier = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
		ColorModifier cModifier2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
		
		SequenceEntityModifier s = new SequenceEntityModifier(cModifier, cModifier2);

		this.registerEntityModifier(s);
		
	}

}
