package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one row of BannerAdapter.
 */
final class ProductViewHolder {
	ImageView image;
	TextView name;
	TextView price;
	TextView originalPrice;
	final BannerAdapter adapter;

	/**
	 * The byte argument is ignored, and the view fields stay null until they are set elsewhere.
	 */
	ProductViewHolder(BannerAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
