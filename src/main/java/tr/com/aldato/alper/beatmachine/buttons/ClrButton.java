/*
 * Sprite button that clears the whole tone grid on touch-down. It sets every
 * GameResources.toneMatrixArray cell to false and turns each matching Tone off, then flashes
 * itself. Finally, on the UI thread, it installs an interstitial ad listener and starts
 * interstitial ads through AdManager.
 */
package tr.com.aldato.alper.beatmachine.buttons;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.beatmachine.AdManager;
import tr.com.aldato.alper.beatmachine.GameResources;
import tr.com.aldato.alper.beatmachine.ResourceManager;
import tr.com.aldato.alper.beatmachine.Tone;

public class ClrButton extends Sprite {

	private Activity mActivity;
	private Engine mEngine;
	/**
	 * Indexed [i][j] like toneMatrixArray; it must cover at least GameResources.X by
	 * GameResources.Y entries, or the clearing loop throws ArrayIndexOutOfBoundsException.
	 */
	Tone[][] mTones;

	//--------------------------------------------
	// CONSTRUCTOR
	//--------------------------------------------

	public ClrButton(final float pX, final float pY, Engine pEngine, Activity pActivity, Tone[][] pTones) {
		super(pX, pY, ResourceManager.getInstance().mClrButton, pEngine.getVertexBufferObjectManager());

		this.mActivity = pActivity;
		this.mTones = pTones;
		this.mEngine = pEngine;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()){
			this.touchDown();
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private synchronized void touchDown() {

		for (int j = 0; j<GameResources.Y; j++){

			for (int i = 0; i<GameResources.X; i++){

				// Both the stored flag and the Tone object are reset, so the pattern data and the
				// grid's own state end up cleared together.
				GameResources.toneMatrixArray[i][j] = false;
				mTones[i][j].off();
			}

		}

		ColorModifier cModifier = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
		ColorModifier cModifier2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
		
		SequenceEntityModifier s = new SequenceEntityModifier(cModifier, cModifier2);

		this.registerEntityModifier(s);

		// Ad objects are touched only on the UI thread. runOnUiThread runs these two runnables in
		// the order given, so the listener is in place before interstitials start. Each closed ad
		// then triggers a request for a new one.
		mActivity.runOnUiThread(new Runnable() { 
		    public void run() {  

		    	ResourceManager.getInstance().mInterstitialAd.setAdListener(
		    			new AdListener() {
		    				@Override
		    				public void onAdClosed() {
		    					AdManager.requestNewInterstitial();
		    				}
		    			});

		    } 
		}); 

		mActivity.runOnUiThread(new Runnable() { 

			public void run() { 		
				AdManager.startInterstitialAds();
			} 
		});
	}
}
