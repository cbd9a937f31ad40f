/*
 * Refills the menu list and title from content that is already loaded, choosing the activity's own
 * views or ContentActivityGroup's shared ones by isInGroup. Unlike CommodityDetailUiUpdater, it
 * leaves the loading flag alone.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CommodityDetailPageActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

public final class CommodityDetailUpdater implements Runnable
	{
		private CommodityDetailPageActivity activity;
	    public CommodityDetailUpdater(
	    		CommodityDetailPageActivity activity) {
	        this.activity = activity;
	    }
		@Override
		public final void run()
		{
			// Null content, as before any load has stored some, leaves the views as they are.
			if (CommodityDetailPageActivity.getContent(this.activity) == null) {
				return;
			}
			if (!CommodityDetailPageActivity.isInGroup(this.activity)) {
				this.activity.menuBar.setlistAdapter(this.activity, CommodityDetailPageActivity.getContent(
						this.activity).menuItems);
				this.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getContent(
						this.activity).title));
			}
			else
			{
				ContentActivityGroup.groupMenuBar.setlistAdapter(this.activity, CommodityDetailPageActivity.getContent(
						this.activity).menuItems);
				ContentActivityGroup.groupTitleText.setText(Html.fromHtml(CommodityDetailPageActivity.getContent(
						this.activity).title));
			}
		}
	}
