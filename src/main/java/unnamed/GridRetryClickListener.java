/*
 * Dialog-button handler that retries a failed grid load: it shows the activity's existing progress
 * dialog again and starts a new load-task thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGridActivity;

final class GridRetryClickListener implements DialogInterface.OnClickListener {
    private GridLoadErrorRunnable errorRunnable;

    GridRetryClickListener(GridLoadErrorRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.errorRunnable.loader.activity.progressDialog.show();
        new Thread(CListGridActivity.getLoadTask(this.errorRunnable.loader.activity)).start();
    }
}
