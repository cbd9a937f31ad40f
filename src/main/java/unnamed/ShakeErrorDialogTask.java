package unnamed;

import android.app.AlertDialog;

import cn.prirelio.client1526665.CShakeActivity;
import cn.prirelio.client1526665.R;

/**
 * Shows the network-error dialog, whose only button is a retry.
 */
public final class ShakeErrorDialogTask implements Runnable {
    final CShakeActivity activity;

    public ShakeErrorDialogTask(CShakeActivity cShakeActivity) {
        this.activity = cShakeActivity;
    }

    @Override
    public final void run() {
        // Any exception while building or showing the dialog is logged and dropped, so no dialog
        // appears.
        try {
            new AlertDialog.Builder(this.activity).setIcon(R.drawable.shake_window_icon).setTitle(R.string.strerrorcontent3).setMessage(R.string.strnetworkerror2).setNegativeButton(R.string.strrtry, new ShakeRetryListener(this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
