package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of opening a file: nothing is opened.
 */
final class OpenFileCancelListener implements DialogInterface.OnClickListener {
	OpenFileCancelListener(FileItemClickListener owner) {
	}

	/**
	 * This is empty. The button only dismisses the dialog.
	 */
	public final void onClick(DialogInterface dialog, int which) {
	}
}
