/*
 * Loads the detail content for the activity's item on the calling thread, guarded by the
 * activity's loading flag. A failed status is posted to CommodityDetailResultPoster. Success
 * applies the page settings and posts CommodityDetailUiUpdater, which clears the flag. An
 * exception clears the flag, dismisses the progress dialog and posts CommodityErrorHandler.
 */
package unnamed;

import cn.prirelio.client1526665.CommodityDetailPageActivity;

public final class CommodityDetailLoader implements Runnable
	{
		final CommodityDetailPageActivity activity;
		
		public CommodityDetailLoader(final CommodityDetailPageActivity activity) {
			this.activity = activity;
		}
		
	        @Override
	        public final void run()
	        {
	        	// A run started while another is still marked as loading returns at once, so a
	        	// retry cannot overlap a load in progress.
	        	if (CommodityDetailPageActivity.isLoading(this.activity)) {
	        		return;
	        	}
				CommodityDetailPageActivity.setLoading(this.activity, true);
					ApiClient.log("ZhuiDebug", "StartLoadingHtml");
					try
					{
						CommodityDetailPageActivity.setContent(this.activity, ApiClient.loadContent(this.activity,
								CommodityDetailPageActivity.getItem(this.activity).extraParams,
								CommodityDetailPageActivity.getItem(this.activity).sourceId, "",
								CommodityDetailPageActivity.getItem(this.activity).actionType, 1, 0, "", "", 200,
								CommodityDetailPageActivity.getItem(this.activity), true));
						ApiClient.log("ZhuiDebug", "EndLoadingHtml");
						if (!CommodityDetailPageActivity.getContent(this.activity).status.success)
						{
							final ChoiceList result = CommodityDetailPageActivity.getContent(
									this.activity).status;
							CommodityDetailPageActivity.getHandler(this.activity).post(
									new CommodityDetailResultPoster(this, result));
							return;
						}
						this.activity.applySettings(this.activity,
								CommodityDetailPageActivity.getContent(this.activity).pageInfo.settings);
						
						CommodityDetailPageActivity.getHandler(this.activity).post(new CommodityDetailUiUpdater(this));
					}
					catch (final Exception e)
					{
						CommodityDetailPageActivity.setLoading(this.activity, false);
						CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
						CommodityDetailPageActivity.getHandler(this.activity).post(
								new CommodityErrorHandler(this, e));
						return;
					}
					// Reached only after success; the dialog is dismissed after the UI update is
					// posted, and that update may not have run yet.
					CommodityDetailPageActivity.getProgressDialog(this.activity).dismiss();
			}
	}
