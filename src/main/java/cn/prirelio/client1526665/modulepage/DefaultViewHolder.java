/*
 * Caches one row's title and image views along with the WeiboWallAdapter that built it.
 */
package cn.prirelio.client1526665.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class DefaultViewHolder{
	TextView title;
	ImageView image;
	final WeiboWallAdapter adapter;
	DefaultViewHolder(WeiboWallAdapter adapter)
	{
		this.adapter=adapter;
	}
}
