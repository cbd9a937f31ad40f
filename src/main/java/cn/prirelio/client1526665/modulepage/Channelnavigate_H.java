/*
 * Inflates the horizontal channel navigation layout into itself, keeps a reference to the page
 * layout, and exposes the inflated grid view to code in this package.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGridView;

class Channelnavigate_H extends LinearLayout {
	final ModulePageLayout layout;
	MyGridView grid;

	public Channelnavigate_H(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_channelnavigate_h, this);
		grid = (MyGridView) findViewById(R.id.grid);
	}

}
