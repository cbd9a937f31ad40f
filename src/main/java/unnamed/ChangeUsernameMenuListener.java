/*
 * Menu-button handler for the change-username screen: each tap calls toggleMenu on the activity's
 * menu bar.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ChangeUsernameActivity;

final class ChangeUsernameMenuListener implements View.OnClickListener {
    private ChangeUsernameLayout layout;
    ChangeUsernameMenuListener(ChangeUsernameLayout changeUsernameLayout, ChangeUsernameActivity activity) {
        layout = changeUsernameLayout;
    }

    public final void onClick(View view) {
        layout.activity.menuBar.toggleMenu();
    }
}
