/*
 * Entity that assembles the speed control at the given position. It attaches the timer Text from
 * TextAccessories and two buttons that share that Text and the TimerHandler: Button1 at the origin
 * and Button2 120 units below it.
 */
package tr.com.aldato.alper.beatmachine.buttons;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;

import tr.com.aldato.alper.beatmachine.TextAccessories;

public class SpeedButton extends Entity {

	private float mX, mY;
	private Engine mEngine;
	private TimerHandler mTH;
	
	public SpeedButton(float pX, float pY, TimerHandler pTH, Engine pEngine) {

		this.mEngine = pEngine;
		this.mX = pX;
		this.mY = pY;
		this.mTH = pTH;
		
		this.initSpeedSprite();
	}

	private void initSpeedSprite() {
		
		this.setX(mX);
		this.setY(mY);
		Text mRithymText = TextAccessories.getTimerText(mEngine);
		this.attachChild(mRithymText);
        
		Button1 upButton = new Button1(0f, 0f,mTH, mRithymText, mEngine);
		Button2 downButton = new Button2(0f, 120f,mTH, mRithymText, mEngine);

        // Touch areas are registered on the engine's current scene, so a scene must already be set
        // when this runs. Without registration the buttons would receive no touches.
        mEngine.getScene().registerTouchArea(upButton);
        mEngine.getScene().registerTouchArea(downButton);
        
        this.attachChild(upButton);
        this.attachChild(downButton);
	}
}
