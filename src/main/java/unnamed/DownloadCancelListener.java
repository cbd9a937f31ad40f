package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the download question: nothing is downloaded.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	DownloadCancelListener(DownloadConfirmListener owner) {
	}

	DownloadCancelListener(DownloadPromptListener owner) {
	}

	/**
	 * Nothing to do here: the dialog closes itself when Cancel is chosen.
	 */
	public final void onClick(DialogInterface dialog, int which) {
	}
}
