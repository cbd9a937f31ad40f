/*
 * Meant for a worker thread: downloads the server's /pay/Plugin.apk into filePath, then moves to
 * the activity's UI thread to close the progress dialog and either show the error or open the file
 * with the Android package MIME type, so the system can offer to install it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.prirelio.client1526665.R;

import java.io.File;

/**
 * Downloads the pay plug-in into filePath, then offers to install it.
 */
final class ApkDownloadTask implements Runnable {
	final AlipayChecker checker;
	final String filePath;

	ApkDownloadTask(AlipayChecker checker, String filePath) {
		this.checker = checker;
		this.filePath = filePath;
	}

	public final void run() {
		String error = null;
		try {
			FileDownloader.download(checker.context, AppConfig.getServerUrl(checker.context, "") + "/pay/Plugin.apk", filePath);
		} catch (Exception e) {
			error = e.getMessage();
		}
		// A final copy so the anonymous runnable can read it; it is null only when the download
		// returned without throwing.
		final String failed = error;
		((Activity) checker.context).runOnUiThread(new Runnable() {
			public void run() {
				// Dismissed on both paths, so checker.dialog must be set before this task runs.
				checker.dialog.dismiss();
				if (failed != null)
					ApiClient.showDialog((Activity) checker.context, checker.context.getString(R.string.MsgTip), failed, 0);
				else
					checker.context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive"));
			}
		});
	}
}
