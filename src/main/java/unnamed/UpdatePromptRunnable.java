/*
 * Shows an alert with the app's alert title and the given message. Its confirm button opens url
 * through an ACTION_VIEW intent, so the system picks the app that handles it, and cancel only
 * closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.prirelio.client1526665.R;

/**
 * Tells of a newer version and offers its download.
 */
final class UpdatePromptRunnable implements Runnable {
	final UpdateCheckRunnable owner;
	final String message;
	final String url;

	UpdatePromptRunnable(UpdateCheckRunnable owner, String message, String url) {
		this.owner = owner;
		this.message = message;
		this.url = url;
	}

	public final void run() {
		new AlertDialog.Builder(owner.checker.owner.activity).setTitle(R.string.MsgAlert_Title).setMessage(message)
				.setPositiveButton(R.string.MsgSure, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The url given to the constructor is read only when the button is
						// pressed, and started from the activity reached through
						// owner.checker.owner.
						owner.checker.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				}).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
