/*
 * Runnable that shows a long toast with the network-error string on the activity reached through
 * the task's listener and layout.
 */
package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.R;

/**
 * Tells that the password change request failed.
 */
final class PasswordErrorTask implements Runnable {
	final PasswordChangeTask task;
	final Exception error;

	PasswordErrorTask(PasswordChangeTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	/**
	 * The exception is kept but not shown; the text never varies.
	 */
	public final void run() {
		Toast.makeText(task.listener.layout.activity, task.listener.layout.activity.getString(R.string.strnetworkerror2), Toast.LENGTH_LONG).show();
	}
}
