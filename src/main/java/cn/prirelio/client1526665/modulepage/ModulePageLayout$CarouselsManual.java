package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGallery;

/**
 * Carousel the user scrolls by hand; items sit with zero spacing.
 */
class ModulePageLayout$CarouselsManual extends LinearLayout {
	final ModulePageLayout this$0;
	MyGallery gallery;

	public ModulePageLayout$CarouselsManual(ModulePageLayout this$0,Context context) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_carousels, this);
		gallery = (MyGallery) findViewById(R.id.gallery);
		gallery.setSpacing(0);
	}
}
