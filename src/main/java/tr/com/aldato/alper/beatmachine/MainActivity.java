/*
 * Runs a step sequencer on AndEngine: a 16 by 24 grid of Tone cells, where each column is one
 * sound and each row is one step. A repeating timer walks the rows top to bottom, playing every
 * column whose cell is set in GameResources.toneMatrixArray and flashing that cell, then wraps to
 * the first row. Dragging over cells edits the matrix, while shaking the device, pausing and
 * resuming wipe it. mAdView is taken from AdManager in onCreate and is needed by the pause, resume
 * and destroy handlers.
 */
package tr.com.aldato.alper.beatmachine;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdView;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.beatmachine.buttons.ClrButton;
import tr.com.aldato.alper.beatmachine.buttons.SpeedButton;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {
	private Camera mCamera;
	private Scene mScene;
	private static final int WIDTH = 600;
	private static final int HEIGHT = 1024;
	private final int X = 16;
	private final int Y = 24;
	public Tone[][] tones = new Tone[X][Y];

	private long lastPress;
	private AdView mAdView;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Fixed 600 by 1024 portrait camera; FillResolutionPolicy stretches it to fill the screen
		// without keeping the aspect ratio.
		this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), this.mCamera);

		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);

		engineOptions.getTouchOptions().setTouchEventIntervalMilliseconds(5);
		

		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {

		// Textures and sounds must be loaded before onPopulateScene, since each Tone reads its
		// texture region in its constructor and the timer plays the loaded sounds.
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
		ResourceManager.getInstance().loadGameFonts(mEngine, this);

		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mScene = new Scene();
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setBackground(new Background(Color.WHITE));
		mScene.setBackgroundEnabled(true);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
		mScene.setOnSceneTouchListener(this);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);

		// Each cell is registered as a touch area so Tone.onAreaTouched receives drags.
		for (int j = 0; j < Y; j++) {
			for (int i = 0; i < X; i++) {
				tones[i][j] = new Tone(i, j, mEngine);
				frontEntity.attachChild(tones[i][j]);
				mScene.registerTouchArea(tones[i][j]);
			}
		}


		// The step interval is speed times 5 ms: with the default speed of 30, one row lasts 0.15
		// s and the full 24-row loop 3.6 s.
		TimerHandler tH = new TimerHandler(GameResources.speed * 0.005f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// tonesOrder is the row about to play. After row 23 it becomes 24, and the check
				// below resets it to 0 in the same tick, so the next tick plays row 0.
				if (tonesOrder < Y) {
					for (int tone = 0; tone < X; tone++) {
						if (GameResources.toneMatrixArray[tone][tonesOrder] == true) {
							ResourceManager.getInstance().mToneSound[tone].play();
							tones[tone][tonesOrder].shine();
						}
					}
					tonesOrder++;
				}
				if (tonesOrder == Y)
					tonesOrder = 0;
			}
		});
		// Auto reset makes the handler fire every interval instead of once.
		tH.setAutoReset(true);
		backEntity.registerUpdateHandler(tH);
		
		// Both buttons sit at x 522; the speed button at y 720 and the clear button at y 620.
		SpeedButton speedEntity= new SpeedButton(WIDTH-78,HEIGHT-304 ,tH,mEngine );
		
		mScene.attachChild(speedEntity);
			
		ClrButton clrButton = new ClrButton(WIDTH-78,HEIGHT-404 ,mEngine, this, tones);
			mScene.attachChild(clrButton) ;
			mScene.registerTouchArea(clrButton);
			
			
			
			
			ShakeListener shakeListener=new ShakeListener((SensorManager) getSystemService(Context.SENSOR_SERVICE));
			// Shakes above a force of 1.9 clear the grid through clearScreen.
			shakeListener.setForceThreshHold(1.9);
			shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
				
				@Override
				public void onShake() {
					clearScreen();
					
				}
			});


		// game scene is ready
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onPause() {
		// Pausing and resuming both empty the grid, so playback restarts silent.
		clearScreen();
		mAdView.pause();
		super.onPause();
	}

	@Override
	public synchronized void onResumeGame() {
		clearScreen();
		mAdView.resume();
		super.onResumeGame();
	}

	/**
	 * AdManager keeps the banner in a static field, so it is let go with the activity that made it.
	 */
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		if (AdManager.mAdView == mAdView)
			AdManager.mAdView = null;
		super.onDestroy();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {	
		// Returns false so scene-level touches are left unhandled; cell editing happens in the
		// touch areas.
		return false;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
		Toast toast = Toast.makeText(getBaseContext(), "Shake to clear screen", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		
		AdManager.loadInterstitialAd(this);
		AdManager.showAds(AdManager.BANNER, this);
		mAdView = AdManager.mAdView;
    }

	/**
	 * Resets both the play matrix and each cell's look. Cells that onPopulateScene has not made yet
	 * have no look to reset.
	 */
	private void clearScreen() {
		for (int j = 0; j < Y; j++) {
			for (int i = 0; i < X; i++) {
				GameResources.toneMatrixArray[i][j] = false;
				if (tones[i][j] != null)
					tones[i][j].off();
			}
		}
	}
	
	@Override
	  public void onBackPressed() {
		long currentTime = System.currentTimeMillis();
		// lastPress starts at 0, so the first press always shows the hint; a second press within
		// 3000 ms exits and resets speed to its default of 30.
		if (currentTime - lastPress > 3000) {
			Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		} else {
			GameResources.speed = 30;
	        super.onBackPressed();
		}
	    
	  }
	
	@Override
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }
	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	
	/**
	 * Index of the next row the timer plays, from 0 to 23 between ticks.
	 */
	int tonesOrder=0;

	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();
}
