/*
 * Keeps one item view's image and caption views, so a recycled view needs no fresh lookups.
 */
package cn.prirelio.client1526665.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryCItemViewHolder {
	ImageView image;
	TextView text;
	final GalleryCItemAdapter adapter;
	GalleryCItemViewHolder(GalleryCItemAdapter adapter) {
		this.adapter = adapter;
	}
	
	
}
