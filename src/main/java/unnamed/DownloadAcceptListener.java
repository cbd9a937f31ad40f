package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands the download to the app that views its address.
 */
final class DownloadAcceptListener implements DialogInterface.OnClickListener {
	final DownloadConfirmListener owner;
	final String url;

	DownloadAcceptListener(DownloadConfirmListener owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		owner.layout.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
