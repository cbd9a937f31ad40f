package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.prirelio.client1526665.ChangePasswordActivity;

/**
 * OK button of the change-password form.
 */
final class PasswordSubmitListener implements View.OnClickListener {
    final ChangePasswordLayout layout;
    final EditText oldPasswordText;
    final EditText newPasswordText;

    PasswordSubmitListener(ChangePasswordLayout layout, ChangePasswordActivity activity, EditText editText, EditText editText2) {
        this.layout = layout;
        this.oldPasswordText = editText;
        this.newPasswordText = editText2;
    }

    /**
     * Each click starts its own request thread. The fields are read when that thread runs.
     */
    @Override
    public final void onClick(View view) {
        new Thread(new PasswordChangeTask(this)).start();
    }
}
