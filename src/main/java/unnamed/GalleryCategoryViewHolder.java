package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one row of GalleryCategoryAdapter.
 */
final class GalleryCategoryViewHolder {
	TextView title;
	ImageView icon;
	final GalleryCategoryAdapter adapter;

	/**
	 * The views start null; whoever inflates the row must assign them.
	 */
	GalleryCategoryViewHolder(GalleryCategoryAdapter adapter) {
		this.adapter = adapter;
	}
}
