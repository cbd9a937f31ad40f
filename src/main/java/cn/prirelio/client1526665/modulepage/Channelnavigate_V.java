/*
 * Inflates the vertical channel navigation layout into itself, keeps a reference to the page
 * layout, and exposes the inflated list view to code in this package.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyListView;

class Channelnavigate_V extends LinearLayout {
	final ModulePageLayout layout;
	MyListView list;

	public Channelnavigate_V(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_channelnavigate_v, this);
		list = (MyListView) findViewById(R.id.list);
	}

}
