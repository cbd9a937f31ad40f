/*
 * A dialog click listener that opens the url through an ACTION_VIEW intent so the system picks the
 * app. Either of two owners can supply the activity that starts it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the download to the app that views its address.
 */
final class DownloadAcceptListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final String url;

	DownloadAcceptListener(DownloadConfirmListener owner, String url) {
		this.activity = owner.layout.activity;
		this.url = url;
	}

	DownloadAcceptListener(DownloadPromptListener owner, String url) {
		this.activity = owner.activity;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
