package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ChangePasswordActivity;

/**
 * Menu button: opens the menu bar if closed, closes it if open.
 */
final class ChangePasswordMenuListener implements View.OnClickListener {
    private ChangePasswordLayout layout;

    ChangePasswordMenuListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.activity.menuBar.toggleMenu();
    }
}
