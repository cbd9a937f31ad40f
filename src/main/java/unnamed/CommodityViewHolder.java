package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and title of a related product row.
 */
final class CommodityViewHolder {
	ImageView image;
	TextView text;
	final CommodityListAdapter adapter;

	/**
	 * Views start null; only the adapter is set here.
	 */
	CommodityViewHolder(CommodityListAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
