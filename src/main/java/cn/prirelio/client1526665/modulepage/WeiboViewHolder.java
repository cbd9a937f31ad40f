/*
 * Caches one post row's avatar, name, content, time, forward and comment count views, its retweet
 * block views and its owning WeiboWallAdapter.
 */
package cn.prirelio.client1526665.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WeiboViewHolder
{
	ImageView Avatar;
	ImageView Picture;
	TextView Name;
	TextView Content;
	TextView CreateTime;
	TextView ForwardNumber;
	TextView CommentNumber;
	TextView reTweetName;
	TextView reTweetContent;
	ImageView reTweetPicture;
	RelativeLayout reTweetlayout;
	final WeiboWallAdapter adapter;
	WeiboViewHolder(WeiboWallAdapter adapter)
	{
		this.adapter=adapter;
	}
}
