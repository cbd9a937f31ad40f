package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.R;

/**
 * Tells that the page could not be loaded, with the WebView's description.
 */
final class LoadErrorRunnable implements Runnable {
	final ContentWebViewClient client;
	final String description;

	LoadErrorRunnable(ContentWebViewClient client, String description) {
		this.client = client;
		this.description = description;
	}

	public final void run() {
		// Toast.makeText throws on a thread without a looper, so this must run on the UI thread.
		// The text is the resource, a colon, then the description.
		Toast.makeText(client.layout.activity, client.layout.activity.getString(R.string.strerrorcontent3) + ": " + description, Toast.LENGTH_LONG).show();
	}
}
