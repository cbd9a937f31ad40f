package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the name and icon of an option row.
 */
final class OptionViewHolder {
	TextView nameText;
	ImageView iconImage;
	final OptionListAdapter adapter;

	/**
	 * The views are not set here and stay null until assigned.
	 */
	OptionViewHolder(OptionListAdapter adapter) {
		this.adapter = adapter;
	}
}
