package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.FrameImageView;

/**
 * Inflates the shared title layout and holds its frame image view.
 */
class ModulePageLayout$ImageLink extends LinearLayout {
	final ModulePageLayout this$0;
	FrameImageView image;
	public ModulePageLayout$ImageLink(ModulePageLayout this$0,Context context) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_title, this);
		image=(FrameImageView) findViewById(R.id.image);
	}
}
