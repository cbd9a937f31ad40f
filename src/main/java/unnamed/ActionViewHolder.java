package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one row of ActionListAdapter2.
 */
final class ActionViewHolder {
	TextView title;
	ImageView icon;
	final ActionListAdapter2 adapter;

	ActionViewHolder(ActionListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
