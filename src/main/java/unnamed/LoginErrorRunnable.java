/*
 * Runnable that shows a long toast with the network-error string on the activity reached through
 * the login runnable's listener and layout.
 */
package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.R;

/**
 * Tells that the login request failed.
 */
final class LoginErrorRunnable implements Runnable {
	final LoginRunnable runnable;
	final Exception error;

	LoginErrorRunnable(LoginRunnable runnable, Exception error) {
		this.runnable = runnable;
		this.error = error;
	}

	/**
	 * The exception is kept but not shown; the text never varies.
	 */
	public final void run() {
		Toast.makeText(runnable.listener.layout.activity, runnable.listener.layout.activity.getString(R.string.strnetworkerror2), Toast.LENGTH_LONG).show();
	}
}
