/*
 * Dialog click listener that starts a new shake request after a failure.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Retry of a failed shake: asks the server again.
 */
final class ShakeRetryListener implements DialogInterface.OnClickListener {
	final ShakeErrorDialogTask task;

	ShakeRetryListener(ShakeErrorDialogTask task) {
		this.task = task;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// The requesting flag is set before the thread starts, as ShakeResultCallback does, so a
		// shake during the retry is ignored.
		CShakeActivity.setRequesting(task.activity, true);
		new Thread(new ShakeRequestTask(task.activity)).start();
	}
}
