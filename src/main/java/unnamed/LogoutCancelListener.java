package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the log-out question: the user stays logged in.
 */
final class LogoutCancelListener implements DialogInterface.OnClickListener {
	final UserInfoLogoutClickListener owner;

	LogoutCancelListener(UserInfoLogoutClickListener owner) {
		this.owner = owner;
	}

	/**
	 * This is empty. The dialog closes on its own, and the login is left as it is.
	 */
	public final void onClick(DialogInterface dialog, int which) {
	}
}
