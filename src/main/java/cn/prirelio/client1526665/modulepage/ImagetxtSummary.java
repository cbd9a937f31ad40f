/*
 * Inflates the vertical channel navigation layout, the same resource Channelnavigate_V uses, and
 * exposes its list view to code in this package.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyListView;

class ImagetxtSummary extends LinearLayout {
	final ModulePageLayout layout;
	MyListView list;
	public ImagetxtSummary(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_channelnavigate_v, this);
		list=(MyListView) findViewById(R.id.list);
	}
}
