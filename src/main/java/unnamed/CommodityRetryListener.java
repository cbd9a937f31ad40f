/*
 * Dialog button handler, reached through a CommodityErrorHandler, that shows the activity's
 * progress dialog again and starts the Runnable from getLoader on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

final class CommodityRetryListener implements DialogInterface.OnClickListener {
	
	private CommodityErrorHandler holder;
	
	CommodityRetryListener(CommodityErrorHandler holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageActivity.getProgressDialog(this.holder.loader.activity).show();
		new Thread(CommodityDetailPageActivity.getLoader(this.holder.loader.activity)).start();
	}
	
}
