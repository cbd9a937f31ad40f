package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.ActionActivity;

/**
 * Confirm button of the action dialog. It shows the progress dialog on the UI thread, then runs
 * the submit task on a new thread.
 */
final class ActionConfirmListener implements DialogInterface.OnClickListener {
    private ActionConfirmDialog owner;

    ActionConfirmListener(ActionConfirmDialog owner) {
        this.owner = owner;
    }

    /**
     * Each click starts another thread, so the submit task can run more than once.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.parent.activity.progressDialog.show();
        new Thread(ActionActivity.getSubmitTask(this.owner.parent.activity)).start();
    }
}
