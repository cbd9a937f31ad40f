/*
 * Runs after a product page fails to load and shows an alert with the exception's message. Retry
 * goes to a CommodityRetryListener built from this handler, and Cancel only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.prirelio.client1526665.R;

/**
 * Tells that the product page could not be loaded, offering Retry.
 */
final class CommodityErrorHandler implements Runnable {
	final CommodityDetailLoader loader;
	final Exception error;

	CommodityErrorHandler(CommodityDetailLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(loader.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new CommodityRetryListener(this)).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
