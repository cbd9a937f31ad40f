/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Overlay {
	/** A tap on the map at point; true when the overlay took it. */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
