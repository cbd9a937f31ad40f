package unnamed;

import android.widget.Toast;

final class UpdateToastRunnable implements Runnable
{
	private ApiResult result;
	private UpdateCheckRunnable owner;

	UpdateToastRunnable(UpdateCheckRunnable paramUpdateCheckRunnable, ApiResult paramApiResult)
	{
		this.owner = paramUpdateCheckRunnable;
		this.result = paramApiResult;
	}
	public final void run()
	{
		Toast.makeText(owner.checker.owner.activity, result.status.message, Toast.LENGTH_LONG).show();
	}
}
