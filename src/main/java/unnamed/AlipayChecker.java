package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import cn.prirelio.client1526665.PaylistActivity;

/**
 * What the pay plug-in's download needs: the screen and its progress dialog.
 */
final class AlipayChecker {
	final Context context;
	/**
	 * Must be set before ApkDownloadTask runs, because that task dismisses it.
	 */
	ProgressDialog dialog;

	AlipayChecker(PaylistActivity activity) {
		context = activity;
	}
}
