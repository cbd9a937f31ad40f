/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Keeps the map's centre and zoom. */
public class MapController {
	final MapView view;
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 12;
	boolean clickable;

	MapController(MapView view) {
		this.view = view;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
		view.invalidate();
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
		view.invalidate();
	}

	public void enableClick(boolean clickable) {
		this.clickable = clickable;
	}

	/** Moves the centre to point, then sends done. */
	public void animateTo(GeoPoint point, Message done) {
		setCenter(point);
		if (done != null)
			done.sendToTarget();
	}

	public GeoPoint getCenter() {
		return center;
	}

	public int getZoom() {
		return zoom;
	}
}
