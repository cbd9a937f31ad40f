/*
 * Inflates a layout resource looked up by name and sizes it to the full screen width, with a
 * height of five eighths of that width.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

class Jigsaw extends LinearLayout {
	final ModulePageLayout layout;
	View view;
	public Jigsaw(ModulePageLayout layout,Context context,String name) {
		super(context);
		this.layout = layout;
		view=View.inflate(context, DensityUtil.getLayoutId(context, name), this);
		// A 1080 px screen gives 1080 * 5 / 8 = 675 px of height.
		LinearLayout.LayoutParams lp=new LayoutParams(layout.screenWidth, layout.screenWidth * 5 / 8);
		view.setLayoutParams(lp);
	}
}
