/*
 * Handles the exit button of the dialog shown by HtmlBackClickListener. It sets result -1
 * (RESULT_OK) on that activity, finishes all activities through the application, and then ends the
 * process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.MyApplication;

final class BackExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlBackClickListener owner;

	BackExitConfirmListener(HtmlBackClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.setResult(-1);
		MyApplication.instance.finishAllActivities();
		System.exit(0);
	}
}
