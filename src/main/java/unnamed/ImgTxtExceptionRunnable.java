/*
 * Runs after an ImgTxtLoadTask fails and shows the exception's message. Retry shows the progress
 * dialog again and starts a fresh ImgTxtLoadTask on a new thread. Cancel calls cancelLoadMore only
 * when the failed load was not a reload, so a reload's state is left as it is.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGridImgTxtActivity;
import cn.prirelio.client1526665.R;

/**
 * Tells that the image-text grid's page could not be loaded, offering Retry.
 */
final class ImgTxtExceptionRunnable implements Runnable {
	final ImgTxtLoadTask task;
	final Exception error;

	ImgTxtExceptionRunnable(ImgTxtLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(task.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgAlert_Title).setMessage(error.getMessage())
				.setPositiveButton(R.string.MsgRetry, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						task.activity.progressDialog.show();
						new Thread(new ImgTxtLoadTask(task.activity)).start();
					}
				}).setNegativeButton(R.string.MsgCancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (!CListGridImgTxtActivity.isReload(task.activity))
							CListGridImgTxtActivity.cancelLoadMore(task.activity);
					}
				}).show();
	}
}
