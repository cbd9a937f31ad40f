/*
 * Inflates the title layout into itself, the same resource ImageTitle uses, and exposes its framed
 * image view to code in this package.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.FrameImageView;

class ImageLink extends LinearLayout {
	final ModulePageLayout layout;
	FrameImageView image;
	public ImageLink(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_title, this);
		image=(FrameImageView) findViewById(R.id.image);
	}
}
