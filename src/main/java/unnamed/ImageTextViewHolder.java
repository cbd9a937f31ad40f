package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one row of BannerAdapter.
 */
final class ImageTextViewHolder {
	ImageView image;
	TextView title;
	TextView subtitle;
	final BannerAdapter adapter;

	ImageTextViewHolder(BannerAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
