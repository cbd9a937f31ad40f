/*
 * Runnable that shows the given message in a long toast on the activity reached through the task's
 * listener and layout.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to the password change.
 */
final class PasswordMessageTask implements Runnable {
	final PasswordChangeTask task;
	final String message;

	PasswordMessageTask(PasswordChangeTask task, String message) {
		this.task = task;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(task.listener.layout.activity, message, Toast.LENGTH_LONG).show();
	}
}
