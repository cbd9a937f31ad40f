/*
 * Handles the exit button of the dialog shown by BrowserBackClickListener. It sets result -1 on
 * that activity, finishes every activity through the application, and then ends the process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.MyApplication;

final class BrowserExitListener implements DialogInterface.OnClickListener {
	private BrowserBackClickListener owner;

	BrowserExitListener(BrowserBackClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.setResult(-1);
		MyApplication.instance.finishAllActivities();
		System.exit(0);
	}
}
