package unnamed;

/**
 * Shows the loading dialog while a link's content loads.
 */
final class ContentReloadRunnable implements Runnable {
	final ContentWebViewClient client;

	ContentReloadRunnable(ContentWebViewClient client) {
		this.client = client;
	}

	/**
	 * Must run on the UI thread, since it shows a dialog.
	 */
	public final void run() {
		client.layout.activity.progressDialog.show();
	}
}
