package unnamed;

import cn.prirelio.client1526665.CListGridActivity;

/**
 * The image grid's page loader: loads the current page of the activity's action off the UI thread
 * and hands the result, a failure's choices or an error to the UI thread. A loaded page without
 * tiles offers the start button.
 */
public final class GridPageLoader extends ChoiceLoader {
	final CListGridActivity activity;

	public GridPageLoader(CListGridActivity activity) {
		super(activity);
		this.activity = activity;
	}

	public final void run() {
		// Set on the worker thread before the request.
		activity.isLoading = true;
		try {
			final PageResult result = ApiClient.loadPage(activity, activity.actionItem, activity.currentPage, 0, false);
			if (!result.status.success) {
				activity.isLoading = false;
				activity.progressDialog.dismiss();
				activity.handler.post(new DataLoadRunnable(this, result.status));
				return;
			}
			activity.handler.post(new Runnable() {
				public void run() {
					// These assignments run on the UI thread, so views read the page and its
					// paging together.
					activity.pageResult = result;
					activity.totalPages = result.paging.totalPages;
					// The page number the server reports replaces the one that was asked for.
					activity.currentPage = result.paging.currentPage;
					new ListRefreshRunnable(GridPageLoader.this).run();
					activity.startButton.setOnClickListener(new StartActionClickListener(GridPageLoader.this));
					// Set after the refresh: whenever the grid has no tiles, the start button
					// shows in its place.
					activity.gridView.setEmptyView(activity.startButton);
				}
			});
		} catch (Exception e) {
			activity.handler.post(new GridLoadErrorRunnable(this, e));
		}
	}
}
