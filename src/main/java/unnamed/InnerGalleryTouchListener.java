/*
 * Touch listener for the gallery that hides the menu bar held statically by ContentActivityGroup
 * on every touch, then returns false so the gallery still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Inside ContentActivityGroup, touching the gallery closes the group's menu.
 */
final class InnerGalleryTouchListener implements View.OnTouchListener {
	final GalleryLayout layout;

	/**
	 * The activity argument is not stored.
	 */
	InnerGalleryTouchListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.groupMenuBar.hideMenu();
		return false;
	}
}
