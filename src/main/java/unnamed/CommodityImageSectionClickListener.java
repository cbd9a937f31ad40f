/*
 * On click, hides the detail page's menu and hands the image-section action stored on the activity
 * to ActionHandler with the binder's context.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

final class CommodityImageSectionClickListener implements View.OnClickListener {
	
	private CommodityDetailBinder outer;
	
	CommodityImageSectionClickListener(CommodityDetailBinder outerb) {
		this.outer = outerb;
	}

	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.hideMenu(this.outer.activity);
		ActionHandler.handle(this.outer.context, CommodityDetailPageActivity.getImageSectionAction(this.outer.activity));
	}
	
}
