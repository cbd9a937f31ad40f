package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

/**
 * Section button click: hides the menu, then runs the button section action read at click time.
 */
final class CommodityButtonClickListener3 implements View.OnClickListener {
	
	private CommodityDetailBinder outer;
	
	CommodityButtonClickListener3(CommodityDetailBinder outerb) {
		this.outer = outerb;
	}

	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.hideMenu(this.outer.activity);
		ActionHandler.handle(this.outer.context, CommodityDetailPageActivity.getButtonSectionAction(this.outer.activity));
	}
	
}
