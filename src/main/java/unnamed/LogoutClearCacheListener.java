/*
 * Starts a LogoutTask bound to the user-info activity, then finishes that activity, so the task is
 * handed the activity before it closes.
 */
package unnamed;

import android.content.DialogInterface;

  final class LogoutClearCacheListener implements DialogInterface.OnClickListener {
    private UserInfoLogoutClickListener owner;
    
    LogoutClearCacheListener(UserInfoLogoutClickListener owner) {
      this.owner = owner;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
      // 离线状态下的[退出]按钮
      new LogoutTask(owner.owner.activity).execute();
      owner.owner.activity.finish();
    }
  }
