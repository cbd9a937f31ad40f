/*
 * Shows a long toast with the strnetworkerror2 string when the update check fails, using the
 * activity reached through owner.checker.owner.
 */
package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.R;

/**
 * Tells that the update check failed.
 */
final class UpdateErrorRunnable implements Runnable {
	final UpdateCheckRunnable owner;
	final Exception error;

	UpdateErrorRunnable(UpdateCheckRunnable owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public final void run() {
		Toast.makeText(owner.checker.owner.activity, owner.checker.owner.activity.getString(R.string.strnetworkerror2), Toast.LENGTH_LONG).show();
	}
}
