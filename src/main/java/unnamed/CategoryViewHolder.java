package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title and icon of a category menu row.
 */
final class CategoryViewHolder {
	TextView title;
	ImageView icon;
	final CategoryAdapter adapter;

	/**
	 * Views start null; only the adapter is set here.
	 */
	CategoryViewHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}
}
