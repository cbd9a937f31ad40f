/*
 * Dialog handler that opens the registration screen with an explicit intent and then finishes the
 * user-info activity, removing it from the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.prirelio.client1526665.RegActivity;

  final class StartRegisterListener implements DialogInterface.OnClickListener {
    private UserInfoLogoutClickListener owner;
    
    StartRegisterListener(UserInfoLogoutClickListener owner) {
      this.owner = owner;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
      Intent i = new Intent();
      i.setClass(owner.owner.activity, RegActivity.class);
      owner.owner.activity.startActivity(i);
      owner.owner.activity.finish();
    }
  }
