package unnamed;

import android.widget.Toast;

final class LoginToastRunnable
	implements Runnable
{
	private LoginRunnable runnable;
	private LoginResponse response;

	LoginToastRunnable(LoginRunnable paramLoginRunnable, LoginResponse paramLoginResponse)
	{
		this.runnable = paramLoginRunnable;
		this.response = paramLoginResponse;
	}
	public final void run()
	{
		Toast.makeText(this.runnable.listener.layout.activity, this.response.status.message, Toast.LENGTH_LONG).show();
	}
}
