/*
 * Hides the user-info screen's bottom menu when the title bar is touched and returns false so the
 * touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.UserInfoActivity;

  final class UserInfoTitleTouchListener implements View.OnTouchListener {
    private UserInfoView owner;
    
    UserInfoTitleTouchListener(UserInfoView owner, UserInfoActivity activity) {
      this.owner = owner;
    }
    
    public final boolean onTouch(View v, MotionEvent event) {
      owner.activity.menuBar.hideMenu();
      return false;
    }
  }
