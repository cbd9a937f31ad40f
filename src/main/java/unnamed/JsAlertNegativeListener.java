/*
 * Dialog click listener that confirms the held JsResult, which lets the WebView's pending
 * JavaScript alert return.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * The alert's button lets the page's script go on.
 */
final class JsAlertNegativeListener implements DialogInterface.OnClickListener {
	final JsAlertNegativeChromeClient client;
	final JsResult result;

	JsAlertNegativeListener(JsAlertNegativeChromeClient client, JsResult result) {
		this.client = client;
		this.result = result;
	}

	/**
	 * Confirms whichever button fired it; the client reference is not read in this class.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}
}
