/*
 * Menu button handler that toggles the activity's menu bar open or closed, reached through the
 * layout. The activity argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Menu: opens or closes the category menu.
 */
final class GalleryMenuClickListener implements View.OnClickListener {
	final GalleryLayout layout;

	GalleryMenuClickListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onClick(View v) {
		layout.activity.menuBar.toggleMenu();
	}
}
