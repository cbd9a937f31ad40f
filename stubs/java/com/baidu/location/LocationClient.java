/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Reports the position that the app's string setting map_location ("latitude,longitude") gives. */
public class LocationClient {
	final Context context;
	final ArrayList<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public int requestLocation() {
		if (!started)
			return 1;
		String[] at = context.getString(context.getResources().getIdentifier("map_location", "string", context.getPackageName())).split(",");
		final BDLocation location = new BDLocation(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (BDLocationListener listener : listeners)
					listener.onReceiveLocation(location);
			}
		});
		return 0;
	}
}
