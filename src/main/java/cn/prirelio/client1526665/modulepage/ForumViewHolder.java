/*
 * Caches one row's title, image, content and date views together with its owning WeiboWallAdapter.
 */
package cn.prirelio.client1526665.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ForumViewHolder
{
	TextView title;
	ImageView image;
	TextView content;
	TextView date;
	final WeiboWallAdapter adapter;
	ForumViewHolder(WeiboWallAdapter adapter)
	{
		this.adapter=adapter;
	}
}
