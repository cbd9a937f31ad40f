/*
 * Starts ImageViewDialogActivity through the adapter's context, with the retweeted post picture's
 * url under the "SourceID" extra.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.prirelio.client1526665.ImageViewDialogActivity;

import unnamed.ModuleItem;

class WeiboRetweetPictureClickListener implements OnClickListener{
	final WeiboWallAdapter adapter;
	final ModuleItem item;
	
	WeiboRetweetPictureClickListener(WeiboWallAdapter adapter,ModuleItem item)
	{
		this.adapter=adapter;
		this.item=item;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(adapter.context, ImageViewDialogActivity.class);
		// item.weibo.reTweet and its picture must be set before a click, since each field in the
		// chain is dereferenced.
		i.putExtra("SourceID", item.weibo.reTweet.picture.url);
		adapter.context.startActivity(i);		
	}
	
}
