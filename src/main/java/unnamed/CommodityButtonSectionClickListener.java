/*
 * On click, hides the detail page's menu and hands the button-section action stored on the
 * activity to ActionHandler with the binder's context.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

final class CommodityButtonSectionClickListener implements View.OnClickListener {
	
	private CommodityDetailBinder outer;
	
	CommodityButtonSectionClickListener(CommodityDetailBinder outerb) {
		this.outer = outerb;
	}

	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.hideMenu(this.outer.activity);
		ActionHandler.handle(this.outer.context, CommodityDetailPageActivity.getButtonSectionAction(this.outer.activity));
	}
	
}
