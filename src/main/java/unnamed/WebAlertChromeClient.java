package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.WebActivity;

/**
 * Shows JavaScript alerts in a native dialog titled with an app string instead of the default
 * WebView dialog.
 */
public final class WebAlertChromeClient extends WebChromeClient
{
	public WebAlertChromeClient(WebActivity activity)
	{
		this.activity = activity;
	}

	private WebActivity activity;
	
	public final boolean onJsAlert(WebView webview, String url, String message, final JsResult result)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity)
			.setTitle(R.string.MsgTip)
			.setMessage(message)
			.setNegativeButton(R.string.MsgClose, new EmptyDialogClickListener(this));
		// The dialog cannot be cancelled, so the only way out is its button, which settles the
		// page's alert as the dialog closes.
		builder.setCancelable(false);
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				result.confirm();
			}
		});
		builder.create();
		builder.show();
		// Returning true tells the WebView the alert was handled here, so it shows no dialog of
		// its own.
		return true;
	}
}
