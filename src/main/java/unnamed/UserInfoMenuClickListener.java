/*
 * Menu-button handler on the user-info screen; each tap toggles the bottom menu bar between shown
 * and hidden.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.UserInfoActivity;

  final class UserInfoMenuClickListener implements View.OnClickListener {
    private UserInfoView owner;
    
    UserInfoMenuClickListener(UserInfoView owner, UserInfoActivity activity) {
      this.owner = owner;
    }
    
    public final void onClick(View view) {
      owner.activity.menuBar.toggleMenu();
    }
  }
