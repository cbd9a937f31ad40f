/*
 * Routes a click on an item. With more than one action, it opens ContentActivityGroup carrying the
 * whole item under "mitem". With exactly one, it passes that action to ActionHandler. With none or
 * a null list, it does nothing.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import cn.prirelio.client1526665.ContentActivityGroup;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class WeiboItemClickListener implements OnClickListener {
	final WeiboWallAdapter adapter;
	final ModuleItem item;

	WeiboItemClickListener(WeiboWallAdapter adapter,ModuleItem item)
	{
		this.adapter=adapter;
		this.item=item;
	}

	@Override
	public void onClick(View v) {
		if(item.actions!=null&&item.actions.size()>0)
		{
			// The first action is the fallback when none is flagged selected.
			ActionItem defaultItem=(ActionItem)item.actions.get(0);
			// Scans in order and stops at the first selected action; for example, flags false,
			// true, true pick index 1.
			for(int i=0;i<item.actions.size();++i)
			{
				if(((ActionItem)item.actions.get(i)).selected)
				{
					defaultItem = (ActionItem)item.actions.get(i);
					break;
				}
			}
			if(item.actions.size()>1)
			{
				Intent intent = new Intent(adapter.context, ContentActivityGroup.class);
				intent.putExtra("mitem",item);
				adapter.context.startActivity(intent);
			}
			else if(item.actions.size()==1&&defaultItem!=null)
				ActionHandler.handle(adapter.context, defaultItem);
		}
	}
}
