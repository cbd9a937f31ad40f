/*
 * Caches one row's title, image and summary views together with its owning WeiboWallAdapter.
 */
package cn.prirelio.client1526665.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class TaobaoViewHolder
{
	TextView title;
	ImageView image;
	TextView summary;
	final WeiboWallAdapter adapter;
	TaobaoViewHolder(WeiboWallAdapter adapter)
	{
		this.adapter=adapter;
	}
}
