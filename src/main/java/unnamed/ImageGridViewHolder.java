package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the icon and label of an image viewer tile.
 */
final class ImageGridViewHolder {
	ImageView imageView;
	TextView textView;
	final ImageGridAdapter2 adapter;

	ImageGridViewHolder(ImageGridAdapter2 adapter) {
		this.adapter = adapter;
	}
}
