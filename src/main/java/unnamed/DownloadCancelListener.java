package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the download question: nothing is downloaded.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	final DownloadConfirmListener owner;

	DownloadCancelListener(DownloadConfirmListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
