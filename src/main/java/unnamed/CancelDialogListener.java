/*
 * Handles the cancel button of the exit dialogs. It only sets the activity's result to 0
 * (RESULT_CANCELED); the dialog closes by itself and the activity stays open.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.HtmlModeActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;

	public CancelDialogListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.activity.setResult(0);
	}
}
