/*
 * Back-button handler for the change-username screen: it finishes the activity held by the layout,
 * which closes the screen.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ChangeUsernameActivity;

final class ChangeUsernameBackListener implements View.OnClickListener {
    private ChangeUsernameLayout layout;
    ChangeUsernameBackListener(ChangeUsernameLayout changeUsernameLayout, ChangeUsernameActivity activity) {
    	layout = changeUsernameLayout;
    }

    public final void onClick(View view) {
        layout.activity.finish();
    }
}
