/*
 * Dialog handler that opens the login screen and then finishes the user-info activity, so going
 * back from login does not return to it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.prirelio.client1526665.LoginActivity;

  final class StartLoginListener implements DialogInterface.OnClickListener {
    private UserInfoLogoutClickListener owner;
    
    StartLoginListener(UserInfoLogoutClickListener owner) {
      this.owner = owner;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
      Intent i = new Intent();
      i.setClass(owner.owner.activity, LoginActivity.class);
      owner.owner.activity.startActivity(i);
      owner.owner.activity.finish();
    }
  }
