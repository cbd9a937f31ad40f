package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGridView;

/**
 * Horizontal channel navigation, a grid inflated from its own layout.
 */
class ModulePageLayout$Channelnavigate_H extends LinearLayout {
	final ModulePageLayout this$0;
	MyGridView grid;

	public ModulePageLayout$Channelnavigate_H(ModulePageLayout this$0,Context context) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_channelnavigate_h, this);
		grid = (MyGridView) findViewById(R.id.grid);
	}

}
