/*
 * Converts each accelerometer reading into a force in g and calls the shake callback when that
 * force exceeds the threshold. The constructor registers the listener at once, so readings can
 * arrive before either setter has run.
 */
package tr.com.aldato.alper.beatmachine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and reports a shake when the acceleration, in g, goes over the
 * threshold. A device lying still reads 1 g.
 */
public class ShakeListener implements SensorEventListener {

	public interface OnShakeListener {
		void onShake();
	}

	private double mForceThreshHold;
	private OnShakeListener mOnShakeListener;

	public ShakeListener(SensorManager pSensorManager) {
		pSensorManager.registerListener(this, pSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void setForceThreshHold(double pForceThreshHold) {
		this.mForceThreshHold = pForceThreshHold;
	}

	public void setOnShakeListener(OnShakeListener pOnShakeListener) {
		this.mOnShakeListener = pOnShakeListener;
	}

	@Override
	public void onSensorChanged(SensorEvent pEvent) {
		float x = pEvent.values[0], y = pEvent.values[1], z = pEvent.values[2];
		// The magnitude of the vector is divided by standard gravity. For example, (10, 24.5, 0)
		// m/s² gives sqrt(100 + 601) ≈ 26.5, and 26.5 / 9.81 ≈ 2.7 g.
		double force = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		// The threshold starts at 0 and the callback at null, so setOnShakeListener has to run
		// before any reading goes over the threshold.
		if (force > mForceThreshHold)
			mOnShakeListener.onShake();
	}

	@Override
	public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
	}
}
