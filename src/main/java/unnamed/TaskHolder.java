package unnamed;

import android.app.AlertDialog;

import cn.prirelio.client1526665.R;

/**
 * Tells that the grid's page could not be loaded, offering Retry.
 */
final class TaskHolder implements Runnable {
	final ActivityRef loader;
	final Exception error;

	TaskHolder(ActivityRef loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		loader.activity.isLoading = false;
		loader.activity.progressDialog.dismiss();
		new AlertDialog.Builder(loader.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new RetryClickListener2(this)).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
