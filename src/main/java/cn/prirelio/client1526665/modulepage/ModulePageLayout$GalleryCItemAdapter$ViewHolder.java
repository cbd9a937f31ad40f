package cn.prirelio.client1526665.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an item's image and text views so recycled gallery views skip lookups.
 */
class ModulePageLayout$GalleryCItemAdapter$ViewHolder {
	ImageView image;
	TextView text;
	final ModulePageLayout$GalleryCItemAdapter this$1;
	ModulePageLayout$GalleryCItemAdapter$ViewHolder(ModulePageLayout$GalleryCItemAdapter this$1) {
		super();
		this.this$1 = this$1;
	}
	
	
}
