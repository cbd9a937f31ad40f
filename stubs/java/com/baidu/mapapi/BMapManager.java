/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.mapapi;

import android.content.Context;

/** The SDK's manager: its key check always refuses (code 300). */
public class BMapManager {
	public static final int E_PERMISSION_REFUSED = 300;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		listener.onGetPermissionState(E_PERMISSION_REFUSED);
		return true;
	}
}
