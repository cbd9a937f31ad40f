/*
 * Back button for the HTML mode view: it steps back through the WebView's history when it can, and
 * otherwise asks whether to leave the app.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class HtmlBackClickListener implements View.OnClickListener {
	final HtmlModeActivity activity;

	public HtmlBackClickListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (this.activity.webView.canGoBack()) {
			this.activity.webView.goBack();
		} else {
			// With no page to go back to, the exit button ends the app through
			// BackExitConfirmListener, while cancel only sets the result to 0.
			new AlertDialog.Builder(activity).setIcon(R.drawable.ic_dialog_info).setTitle(R.string.notice).setMessage(R.string.question_exit).setPositiveButton(R.string.label_exit, new BackExitConfirmListener(this))
					.setNegativeButton(R.string.label_cancel, new CancelDialogListener(this.activity)).show();
		}
	}
}
