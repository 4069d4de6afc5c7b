// Stands in for AndEngine's EngineOptions: holds the options it is given.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	/**
	 * The options are only stored and nothing here reads them. AndEngine's engine acts on the
	 * audio and wake lock options it is given.
	 */
	public static class AudioOptions {
		private boolean mNeedsMusic, mNeedsSound;

		public void setNeedsMusic(boolean pNeedsMusic) {
			mNeedsMusic = pNeedsMusic;
		}

		public void setNeedsSound(boolean pNeedsSound) {
			mNeedsSound = pNeedsSound;
		}
	}

	public static class TouchOptions {
		private long mTouchEventIntervalMilliseconds;

		public void setTouchEventIntervalMilliseconds(long pTouchEventIntervalMilliseconds) {
			mTouchEventIntervalMilliseconds = pTouchEventIntervalMilliseconds;
		}
	}

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final FillResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private WakeLockOptions mWakeLockOptions;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mResolutionPolicy = pResolutionPolicy;
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
		mWakeLockOptions = pWakeLockOptions;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}
}
