/*
 * Hides the activity's menu bar on any touch of the title bar, including the first press.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Touching the title bar closes the menu.
 */
final class GalleryTitleBarTouchListener implements View.OnTouchListener {
	final GalleryLayout layout;

	GalleryTitleBarTouchListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		layout.activity.menuBar.hideMenu();
		// Returning false leaves the touch to the title bar's own handling.
		return false;
	}
}
