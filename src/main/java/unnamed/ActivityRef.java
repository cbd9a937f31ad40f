package unnamed;

import cn.prirelio.client1526665.CListGridActivity;

/**
 * The image grid's page loader: loads the current page of the activity's action off the UI thread
 * and hands the result, a failure or an error to the UI thread.
 */
public final class ActivityRef implements Runnable {
	final CListGridActivity activity;

	public ActivityRef(CListGridActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.isLoading = true;
		try {
			final PageResult result = ApiClient.loadPage(activity, activity.actionItem, activity.currentPage, 0, false);
			activity.handler.post(new Runnable() {
				public void run() {
					if (!result.status.success) {
						activity.isLoading = false;
						activity.progressDialog.dismiss();
						CListGridActivity.showChoices(activity, result.status);
						return;
					}
					activity.pageResult = result;
					activity.totalPages = result.paging.totalPages;
					activity.currentPage = result.paging.currentPage;
					new ListRefreshRunnable(ActivityRef.this).run();
				}
			});
		} catch (Exception e) {
			activity.handler.post(new TaskHolder(this, e));
		}
	}
}
