package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Choosing a gallery image reloads the rows with its params, as tapping it does.
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final GalleryLayout layout;

	GalleryItemClickListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The parent's adapter must be a GalleryImageAdapter and its items CategoryItems, or these
		// casts throw ClassCastException.
		new GalleryImageClickListener((GalleryImageAdapter) parent.getAdapter(), (CategoryItem) parent.getItemAtPosition(position)).onClick(view);
	}
}
