package unnamed;

import android.app.AlertDialog;

import cn.prirelio.client1526665.R;

/**
 * Tells that the gallery's page could not be loaded, offering Retry.
 */
final class ErrorDialogRunnable implements Runnable {
	final GalleryLoadRunnable source;
	final Exception error;

	ErrorDialogRunnable(GalleryLoadRunnable source, Exception error) {
		this.source = source;
		this.error = error;
	}

	public final void run() {
		source.activity.progressDialog.dismiss();
		new AlertDialog.Builder(source.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new RetryClickListener(this)).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
