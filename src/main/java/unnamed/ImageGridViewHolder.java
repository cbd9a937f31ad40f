package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the icon and label of an image viewer tile.
 */
final class ImageGridViewHolder {
	ImageView imageView;
	TextView textView;
	final ImageViewerActionAdapter adapter;

	ImageGridViewHolder(ImageViewerActionAdapter adapter) {
		this.adapter = adapter;
	}
}
