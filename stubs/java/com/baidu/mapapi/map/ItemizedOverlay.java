/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/** Markers: a tap within a marker's image reaches onTap(index). */
public class ItemizedOverlay<T extends OverlayItem> extends Overlay {
	final Drawable marker;
	final MapView mapView;
	final ArrayList<T> items = new ArrayList<T>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.marker = marker;
		this.mapView = mapView;
	}

	public void addItem(List<T> list) {
		items.addAll(list);
	}

	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		Point tap = mapView.toPixels(point);
		for (int i = items.size() - 1; i >= 0; i--) {
			Point at = mapView.toPixels(items.get(i).getPoint());
			if (Math.abs(tap.x - at.x) <= marker.getBounds().width() / 2 && tap.y <= at.y && at.y - tap.y <= marker.getBounds().height())
				return onTap(i);
		}
		return false;
	}
}
