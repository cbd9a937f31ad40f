package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Tells its listener of a shake: a change of acceleration of more than 15 m/s² between two
 * readings.
 */
public final class ShakeSensorListener implements SensorEventListener {
	ShakeResultCallback onShake;
	float[] last;

	public ShakeSensorListener(CShakeActivity activity) {
	}

	public void setOnShakeListener(ShakeResultCallback onShake) {
		this.onShake = onShake;
	}

	public void onSensorChanged(SensorEvent event) {
		// Cloned because the values array of an event may be reused by later events.
		float[] now = event.values.clone();
		// The first reading only sets last. The change is summed over the axes, so (0, 0, 9.8)
		// then (10, 6, 9.8) gives 16, which is more than 15 and counts as a shake.
		if (last != null && onShake != null
				&& Math.abs(now[0] - last[0]) + Math.abs(now[1] - last[1]) + Math.abs(now[2] - last[2]) > 15)
			onShake.onShake();
		last = now;
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
