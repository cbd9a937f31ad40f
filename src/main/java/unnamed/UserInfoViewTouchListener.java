/*
 * Hides the bottom menu whenever the user-info view itself is touched, returning false so the
 * event still reaches other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.UserInfoActivity;

  final class UserInfoViewTouchListener implements View.OnTouchListener {
    private UserInfoView owner;
    
    UserInfoViewTouchListener(UserInfoView owner, UserInfoActivity activity) {
      this.owner = owner;
    }
    
    public final boolean onTouch(View v, MotionEvent event) {
      owner.activity.menuBar.hideMenu();
      return false;
    }
  }
