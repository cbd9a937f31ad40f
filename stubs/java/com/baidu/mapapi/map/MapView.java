/*
 * Stand-in for the Baidu map SDK, which cannot be had here (a renderer and a device): only the
 * members the app calls, keeping their state; it draws no map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain view in place of the map: it keeps the centre, zoom, zoom controls and overlays, places
 * child views at positions, and hands taps to the overlays.
 */
public class MapView extends FrameLayout {
	final MapController controller = new MapController(this);
	final ArrayList<Overlay> overlays = new ArrayList<Overlay>();
	boolean zoomControls;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void setBuiltInZoomControls(boolean on) {
		zoomControls = on;
	}

	public boolean isBuiltInZoomControls() {
		return zoomControls;
	}

	public void refresh() {
		invalidate();
	}

	/** Where point is on the view: 256 px a world at zoom 0, doubling with each level. */
	public Point toPixels(GeoPoint point) {
		double perE6 = 256 * Math.pow(2, controller.zoom) / 360e6;
		return new Point((int) (getWidth() / 2 + (point.getLongitudeE6() - controller.center.getLongitudeE6()) * perE6),
				(int) (getHeight() / 2 - (point.getLatitudeE6() - controller.center.getLatitudeE6()) * perE6));
	}

	public GeoPoint fromPixels(int x, int y) {
		double perE6 = 256 * Math.pow(2, controller.zoom) / 360e6;
		return new GeoPoint((int) (controller.center.getLatitudeE6() - (y - getHeight() / 2) / perE6), (int) (controller.center.getLongitudeE6() + (x - getWidth() / 2) / perE6));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint point = fromPixels((int) event.getX(), (int) event.getY());
			for (int i = overlays.size() - 1; i >= 0; i--)
				if (overlays.get(i).onTap(point, this))
					break;
		}
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			android.view.View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			Point at = lp.point == null ? new Point(0, 0) : toPixels(lp.point);
			int x = at.x - (lp.point == null ? 0 : child.getMeasuredWidth() / 2), y = at.y - (lp.point == null ? 0 : child.getMeasuredHeight());
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
		}
	}

	/** A child view placed at a position (its bottom centre there), or at the top left when none. */
	public static class LayoutParams extends FrameLayout.LayoutParams {
		public GeoPoint point;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
