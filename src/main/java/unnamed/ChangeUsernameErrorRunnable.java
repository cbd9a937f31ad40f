/*
 * Shows a fixed network-error text as a long toast on the activity reached through
 * request.holder.owner; as a toast it must run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.R;

/**
 * Tells that the name change request failed.
 */
final class ChangeUsernameErrorRunnable implements Runnable {
	final ChangeUsernameRequest request;
	final Exception error;

	ChangeUsernameErrorRunnable(ChangeUsernameRequest request, Exception error) {
		this.request = request;
		this.error = error;
	}

	public final void run() {
		Toast.makeText(request.holder.owner.activity, request.holder.owner.activity.getString(R.string.strnetworkerror2), Toast.LENGTH_LONG).show();
	}
}
