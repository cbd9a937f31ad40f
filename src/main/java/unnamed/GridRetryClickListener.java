package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGridActivity;

/**
 * Retry button of the load error dialog: shows the progress dialog again and reruns the load task
 * off the UI thread.
 */
final class GridRetryClickListener implements DialogInterface.OnClickListener {
    private GridLoadErrorRunnable holder;

    GridRetryClickListener(GridLoadErrorRunnable holder) {
        this.holder = holder;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.holder.loader.activity.progressDialog.show();
        new Thread(CListGridActivity.getLoadTask(this.holder.loader.activity)).start();
    }
}
