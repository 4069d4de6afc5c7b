// Stands in for AndEngine's Engine: updates the scene about once a frame on the main looper and hands it the surface's touches. It draws nothing.
package org.andengine.engine;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener {
	private static final long FRAME_MILLISECONDS = 16;

	/**
	 * These managers are empty classes that load and manage nothing, unlike AndEngine's texture,
	 * font and vertex buffer managers.
	 */
	public static class TextureManager {
	}

	public static class FontManager {
	}

	public static class VertexBufferObjectManager {
	}

	public static class SoundManager {
		public final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(16).build();
	}

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastUpdateMillis;

	/**
	 * Runs on the main looper instead of AndEngine's own update thread, so the test looper's clock
	 * alone drives the scene and its timers.
	 */
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			if (mScene != null)
				mScene.onUpdate((now - mLastUpdateMillis) / 1000f);
			mLastUpdateMillis = now;
			mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		stop();
		mLastUpdateMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdate, FRAME_MILLISECONDS);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdate);
	}

	/** The fill policy stretches the camera over the whole view, so view pixels scale to camera units. */
	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (mScene == null)
			return false;
		final Camera camera = mEngineOptions.getCamera();
		mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
				pEvent.getX() * camera.getWidth() / pView.getWidth(),
				pEvent.getY() * camera.getHeight() / pView.getHeight()));
		return true;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
