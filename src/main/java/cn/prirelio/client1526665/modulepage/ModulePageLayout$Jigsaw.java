package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

/**
 * Inflates a layout chosen by name at full screen width with an 8:5 ratio, for example 720 by 450.
 */
class ModulePageLayout$Jigsaw extends LinearLayout {
	final ModulePageLayout this$0;
	View view;
	public ModulePageLayout$Jigsaw(ModulePageLayout this$0,Context context,String name) {
		super(context);
		this.this$0 = this$0;
		view=View.inflate(context, DensityUtil.getLayoutId(context, name), this);
		LinearLayout.LayoutParams lp=new LayoutParams(this$0.screenWidth, this$0.screenWidth * 5 / 8);
		view.setLayoutParams(lp);
	}
}
