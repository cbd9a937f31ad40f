/*
 * Hides the activity's menu bar on any touch of the gallery, including the first press.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Touching the gallery closes the menu.
 */
final class GalleryTouchListener implements View.OnTouchListener {
	final GalleryLayout layout;

	GalleryTouchListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		layout.activity.menuBar.hideMenu();
		// Returning false lets the gallery still scroll and select after the menu closes.
		return false;
	}
}
