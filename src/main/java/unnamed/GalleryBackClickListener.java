/*
 * Back button handler that finishes the gallery's activity, which it reaches through the layout.
 * The activity argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Back: closes the gallery.
 */
final class GalleryBackClickListener implements View.OnClickListener {
	final GalleryLayout layout;

	GalleryBackClickListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onClick(View v) {
		layout.activity.finish();
	}
}
