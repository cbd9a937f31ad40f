package unnamed;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * The gallery's page loader: on page 1 its category items fill the gallery, and every page's
 * items are added to the rows; a failure offers its actions, an error Retry.
 */
public final class GalleryLoadRunnable implements Runnable {
	final CListGalleryActivity activity;

	public GalleryLoadRunnable(CListGalleryActivity activity) {
		this.activity = activity;
	}

	/**
	 * Meant for a worker thread; everything that touches views is posted to the activity's
	 * handler.
	 */
	public final void run() {
		try {
			final PageResult result = ApiClient.loadPage(activity, activity.actionItem, activity.page, 0, false);
			activity.handler.post(new Runnable() {
				public void run() {
					activity.progressDialog.dismiss();
					// A failed status is not an error: it shows the server's choices instead of
					// Retry.
					if (result.status.success)
						CListGalleryActivity.show(activity, result);
					else
						CListGalleryActivity.showChoices(activity, result.status);
				}
			});
		} catch (Exception e) {
			// Only an exception leads to the Retry dialog, which also dismisses the progress
			// dialog.
			activity.handler.post(new ErrorDialogRunnable(this, e));
		}
	}
}
