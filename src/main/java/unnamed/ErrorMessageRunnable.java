package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.R;

/**
 * Tells that the page could not be loaded, with the WebView's description.
 */
final class ErrorMessageRunnable implements Runnable {
	final HtmlWebViewClient client;
	final String description;

	ErrorMessageRunnable(HtmlWebViewClient client, String description) {
		this.client = client;
		this.description = description;
	}

	public final void run() {
		// A long toast: the localized prefix, a colon and a space, then the WebView's description.
		Toast.makeText(client.activity, client.activity.getString(R.string.strerrorcontent3) + ": " + description, Toast.LENGTH_LONG).show();
	}
}
