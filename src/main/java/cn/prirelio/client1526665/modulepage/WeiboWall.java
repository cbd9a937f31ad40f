/*
 * Inflates the weibo_wall layout into this LinearLayout and keeps its MyListView as list,
 * alongside the ModulePageLayout that creates the wall.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyListView;

class WeiboWall extends LinearLayout 
{
	final ModulePageLayout layout;
	MyListView list;

	public WeiboWall(ModulePageLayout layout, Context context) {
		super(context);
		this.layout=layout;
		this.inflate(context, R.layout.weibo_wall, this);
		list = (MyListView)findViewById(R.id.list);
	}

}
