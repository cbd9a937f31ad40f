/*
 * Builds a hand-scrolled carousel by inflating the shared carousel layout into itself and keeping
 * its gallery, set to zero spacing between items, for code in this package.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGallery;

class CarouselsManual extends LinearLayout {
	final ModulePageLayout layout;
	MyGallery gallery;

	public CarouselsManual(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_carousels, this);
		gallery = (MyGallery) findViewById(R.id.gallery);
		gallery.setSpacing(0);
	}
}
