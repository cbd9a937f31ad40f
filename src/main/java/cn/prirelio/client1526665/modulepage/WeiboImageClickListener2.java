/*
 * On click, opens ImageViewDialogActivity for the item's original post picture, starting it from
 * the WeiboWallAdapter's context.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.prirelio.client1526665.ImageViewDialogActivity;

import unnamed.ModuleItem;

class WeiboImageClickListener2 implements OnClickListener{
	final WeiboWallAdapter adapter;
	final ModuleItem item;
	
	WeiboImageClickListener2(WeiboWallAdapter adapter,ModuleItem item)
	{
		this.adapter=adapter;
		this.item=item;
	}

	@Override
	public void onClick(View v) {
		// item.weibo.original.picture must be non-null by click time, since every field in that
		// chain is dereferenced.
		Intent i = new Intent(adapter.context, ImageViewDialogActivity.class);
		// Passes the picture url under the SourceID key, as WeiboOriginalPictureClickListener does.
		i.putExtra("SourceID", item.weibo.original.picture.url);
		adapter.context.startActivity(i);		
	}
	
}
