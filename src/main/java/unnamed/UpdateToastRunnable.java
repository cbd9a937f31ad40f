/*
 * Shows the server's message from a refused update check as a long toast, run through the
 * activity's handler.
 */
package unnamed;

import android.widget.Toast;

final class UpdateToastRunnable implements Runnable
{
	private ApiResult result;
	private UpdateCheckRunnable owner;

	UpdateToastRunnable(UpdateCheckRunnable owner, ApiResult result)
	{
		this.owner = owner;
		this.result = result;
	}
	public final void run()
	{
		Toast.makeText(owner.checker.owner.activity, result.status.message, Toast.LENGTH_LONG).show();
	}
}
