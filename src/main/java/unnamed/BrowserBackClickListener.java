/*
 * Back button for the web page view: it steps back through the WebView's history when it can, and
 * otherwise asks whether to leave the app.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class BrowserBackClickListener implements View.OnClickListener {
	final HtmlModeActivity activity;

	public BrowserBackClickListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (this.activity.webView.canGoBack()) {
			this.activity.webView.goBack();
		} else {
			// With no page to go back to, the dialog's exit button ends the whole app through
			// BrowserExitListener, while cancel only sets the result to 0 and leaves the activity
			// open.
			new AlertDialog.Builder(activity).setIcon(R.drawable.ic_dialog_info).setTitle(R.string.notice).setMessage(R.string.question_exit).setPositiveButton(R.string.label_exit, new BrowserExitListener(this))
					.setNegativeButton(R.string.label_cancel, new CancelDialogListener(this.activity)).show();
		}
	}
}
