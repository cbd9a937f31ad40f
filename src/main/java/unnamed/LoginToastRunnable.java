/*
 * Runs on the activity's handler to show the server's refusal message from a failed login as a
 * long toast.
 */
package unnamed;

import android.widget.Toast;

final class LoginToastRunnable
	implements Runnable
{
	private LoginRunnable runnable;
	private LoginResponse response;

	LoginToastRunnable(LoginRunnable runnable, LoginResponse response)
	{
		this.runnable = runnable;
		this.response = response;
	}
	public final void run()
	{
		Toast.makeText(this.runnable.listener.layout.activity, this.response.status.message, Toast.LENGTH_LONG).show();
	}
}
