/*
 * Handles a tap on the user-info screen's login or logout control, choosing a dialog by the login
 * string captured when the view was built. A non-empty string means a user is logged in, so the
 * dialog asks to confirm logout. An empty one offers login, registration or an offline logout.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.UserInfoActivity;

  final class UserInfoLogoutClickListener implements View.OnClickListener {
    final UserInfoView owner;
    /**
     * Read once at construction, so a later login elsewhere is not seen until the view is built
     * again.
     */
    private String loginstr;
    
    UserInfoLogoutClickListener(UserInfoView owner, UserInfoActivity activity, String loginstr) {
      this.owner = owner;
      this.loginstr = loginstr;
    }
    
    public final void onClick(View view) {
      if (!loginstr.equals("")) {
        new AlertDialog.Builder(owner.activity).setIcon(
            R.drawable.myicon).setTitle(
            R.string.app_msgboxTitle).setMessage(
            R.string.user_logout_tips).setPositiveButton(
            R.string.sure, new LogoutConfirmListener(this)).setNegativeButton(
                R.string.cancle,  new LogoutCancelListener(this)).show();
      } else {
        new AlertDialog.Builder(owner.activity).setIcon(
            R.drawable.myicon).setTitle(
            R.string.app_msgboxTitle).setMessage(
            owner.activity.getString(R.string.userinfo_info)).setPositiveButton(
            R.string.user_login, new StartLoginListener(this)
            ).setNeutralButton(R.string.user_register,new StartRegisterListener(this)).setNegativeButton(R.string.user_logoutdirectly,new LogoutClearCacheListener(this
            )).show();
      }
    }
  }
