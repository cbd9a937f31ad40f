package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one row of GridActionMenuAdapter.
 */
final class ActionViewHolder {
	/**
	 * Both views are null until assigned; the holder never looks them up.
	 */
	TextView title;
	ImageView icon;
	final GridActionMenuAdapter adapter;

	ActionViewHolder(GridActionMenuAdapter adapter) {
		this.adapter = adapter;
	}
}
