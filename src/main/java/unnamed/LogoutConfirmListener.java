/*
 * Runs when the user confirms logout: it wipes login state in memory and in two preferences files,
 * reports result 1 to the caller and then closes the user-info activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

  final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    private UserInfoLogoutClickListener owner;
    
    LogoutConfirmListener(UserInfoLogoutClickListener owner) {
      this.owner = owner;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
      // 重置AppConfig中保存的登陆串，标志已退出
      AppConfig.loginString = "";
      // 把登陆界面的用户名和密码都清掉，只记录一个已经退出的登陆串
      SharedPreferences userinfo = owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = userinfo.edit();
      editor.putString("loginstr", "");
      editor.putString("username", "");
      editor.putString("password", "");
      // commit writes synchronously, so the cleared values are stored before the activity is
      // finished below.
      editor.commit();
      owner.owner.activity.setResult(1);
      // 清除TSID和haveSend标记
      SharedPreferences prefs = owner.owner
          .activity.getBaseContext().getSharedPreferences("cn.prirelio.client1526665_preferences", android.content.Context.MODE_PRIVATE);
      // This is a second preferences file, separate from the "login" file cleared above.
      PrefsEditor pref = new PrefsEditor(prefs);
      pref.put("TSID", "");
      pref.put("haveSend", false);
      owner.owner.activity.finish();
    }
  }
