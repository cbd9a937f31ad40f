/*
 * Dialog click listener that starts an ACTION_VIEW intent for the file at path, with a MIME type
 * taken from its extension.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Opens the file with the app that views its type.
 */
final class OpenFileConfirmListener implements DialogInterface.OnClickListener {
	final FileItemClickListener owner;
	final String path;

	OpenFileConfirmListener(FileItemClickListener owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	public final void onClick(DialogInterface dialog, int which) {
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
		owner.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type));
	}
}
