/*
 * Runnable that shows an alert with the load error's message, offering Retry and Cancel.
 */
package unnamed;

import android.app.AlertDialog;

import cn.prirelio.client1526665.R;

/**
 * Tells that the person page could not be loaded, offering Retry.
 */
final class PersonDetailErrorTask implements Runnable {
	final PersonDetailLoadTask owner;
	final Exception error;

	PersonDetailErrorTask(PersonDetailLoadTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public final void run() {
		// Retry goes to PersonDetailRetryListener with this task; Cancel has no listener and only
		// closes the dialog.
		new AlertDialog.Builder(owner.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new PersonDetailRetryListener(this)).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
