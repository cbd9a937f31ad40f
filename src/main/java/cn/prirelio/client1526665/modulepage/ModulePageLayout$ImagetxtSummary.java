package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyListView;

/**
 * Image-and-text summary reusing the vertical channel list layout.
 */
class ModulePageLayout$ImagetxtSummary extends LinearLayout {
	final ModulePageLayout this$0;
	MyListView list;
	public ModulePageLayout$ImagetxtSummary(ModulePageLayout this$0,Context context) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_channelnavigate_v, this);
		list=(MyListView) findViewById(R.id.list);
	}
}
