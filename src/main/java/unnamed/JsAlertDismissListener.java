package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Closing the page's alert lets the page's script go on.
 */
final class JsAlertDismissListener implements DialogInterface.OnClickListener {
	final JsDialogChromeClient client;
	final JsResult result;

	JsAlertDismissListener(JsDialogChromeClient client, JsResult result) {
		this.client = client;
		this.result = result;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Confirming the JsResult releases the page's blocked alert() call so the script
		// continues.
		result.confirm();
	}
}
