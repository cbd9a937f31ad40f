/*
 * Shows the server's message as a long toast on the activity reached through request.holder.owner;
 * it must run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to the name change.
 */
final class ChangeUsernameResultRunnable implements Runnable {
	final ChangeUsernameRequest request;
	final String message;

	ChangeUsernameResultRunnable(ChangeUsernameRequest request, String message) {
		this.request = request;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(request.holder.owner.activity, message, Toast.LENGTH_LONG).show();
	}
}
