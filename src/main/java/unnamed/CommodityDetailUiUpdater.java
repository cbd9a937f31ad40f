/*
 * Posted by CommodityDetailLoader after a successful load, it fills the menu list and title from
 * the loaded content. It uses the activity's own menu bar and title when the activity is not in a
 * group, and ContentActivityGroup's shared ones when it is.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CommodityDetailPageActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

final class CommodityDetailUiUpdater implements Runnable {
	
	private CommodityDetailLoader outer;
	
	CommodityDetailUiUpdater(CommodityDetailLoader outerb) {
		this.outer = outerb;
	}

	@Override
	public final void run() {
		if (!CommodityDetailPageActivity.isInGroup(this.outer.activity)) {
			this.outer.activity.menuBar.setlistAdapter(this.outer.activity, 
					CommodityDetailPageActivity.getContent(this.outer.activity).menuItems);
			this.outer.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getContent(
					this.outer.activity).title));
		}
		else
		{
			ContentActivityGroup.groupMenuBar.setlistAdapter(this.outer.activity, CommodityDetailPageActivity.getContent(
					this.outer.activity).menuItems);
			ContentActivityGroup.groupTitleText.setText(Html.fromHtml(CommodityDetailPageActivity.getContent(
					this.outer.activity).title));
		}
		// Clearing the flag last lets the next loader run get past its guard.
		CommodityDetailPageActivity.setLoading(this.outer.activity, false);
	}
	
}
