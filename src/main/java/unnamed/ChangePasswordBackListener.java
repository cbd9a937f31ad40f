package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ChangePasswordActivity;

/**
 * Title-bar back button of the change-password screen. It finishes the activity that owns the
 * layout.
 */
final class ChangePasswordBackListener implements View.OnClickListener {
    private ChangePasswordLayout layout;

    ChangePasswordBackListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.activity.finish();
    }
}
