package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGalleryActivity;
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
		// Runs on the UI thread, posted by GalleryLoadRunnable; the progress dialog is closed
		// before the error dialog opens over the gallery.
		source.activity.progressDialog.dismiss();
		// The exception's message is shown as it is.
		new AlertDialog.Builder(source.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new RetryClickListener(this)).setNegativeButton(R.string.MsgCancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// A cancelled "load more" steps back, so the next one asks for the same page.
						CListGalleryActivity.cancelLoad(source.activity);
					}
				}).show();
	}
}
