/*
 * Back-button handler for the user-info screen; it finishes the activity without setting a result.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.UserInfoActivity;

  final class UserInfoBackClickListener implements View.OnClickListener {
    private UserInfoView owner;
    
    UserInfoBackClickListener(UserInfoView owner, UserInfoActivity activity) {
      this.owner = owner;
    }
    
    public final void onClick(View view) {
      owner.activity.finish();
    }
  }
