/*
 * Handles the exit button of a dialog for HtmlModeActivity. It sets result -1 on the activity,
 * finishes every activity through the application, and then ends the process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.MyApplication;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
	private HtmlModeActivity activity;

	public ExitDialogListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.activity.setResult(-1);
		MyApplication.instance.finishAllActivities();
		System.exit(0);
	}
}
