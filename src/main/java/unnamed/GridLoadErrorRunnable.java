package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.R;

/**
 * Tells that the grid's page could not be loaded, offering Retry.
 */
final class GridLoadErrorRunnable implements Runnable {
	final GridPageLoader loader;
	final Exception error;

	GridLoadErrorRunnable(GridPageLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		// The loading flag that GridPageLoader set is cleared here, since the load ended in an
		// exception.
		loader.activity.isLoading = false;
		loader.activity.progressDialog.dismiss();
		// Retry is handled by GridRetryClickListener, which reaches the activity through this
		// runnable's loader.
		new AlertDialog.Builder(loader.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new GridRetryClickListener(this)).setNegativeButton(R.string.MsgCancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// A cancelled "load more" steps back, so the next one asks for the same page.
						if (!CListGridActivity.isReload(loader.activity))
							loader.activity.currentPage--;
					}
				}).show();
	}
}
