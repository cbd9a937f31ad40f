/*
 * Caches one row's title, date, image, summary and divider views, with its owning
 * TxtImageCItemAdapter.
 */
package cn.prirelio.client1526665.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class TxtImageViewHolder{
	TextView title,adddate;
	ImageView imgview;
	TextView summary;
	View view;
	final TxtImageCItemAdapter adapter;
	TxtImageViewHolder(TxtImageCItemAdapter adapter)
	{
		this.adapter=adapter;
	}
}
