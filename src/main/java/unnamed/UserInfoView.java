/*
 * Builds the user-info screen's root view: it inflates the layout, has the activity bind its
 * shared widgets, wires back, menu and touch handlers as the registration screen does, and fills
 * in the stored user name and password. It reads the "login" preferences, the same file that
 * logout clears, both to decide whether the bottom control reads as login and to give that control
 * its logout listener.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.UserInfoActivity;

  /**
   * 用户信息界面主View。封装了用户信息界面所有功能使用到的UI元素和UI交互。
   */
  public final class UserInfoView extends RelativeLayout {
    final UserInfoActivity activity;

    /**
     * Activity外层View（用户信息Activity）的构造方法。
     * 实现用户信息的UI显示和用户交互操作。
     */
    public UserInfoView(UserInfoActivity activity, Context context) {
      super(context);
      this.activity = activity;
      inflate(context, R.layout.userinfoactivity, this);
      this.activity.initView();
      // 以下为UI功能初始化
      this.activity.leftLayout.setVisibility(View.VISIBLE);
      this.activity.titlebar.setVisibility(View.VISIBLE);
      this.activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.nav_btn_back));
      // 注册【返回】按钮点击事件处理逻辑
      this.activity.btn_left.setOnClickListener(new UserInfoBackClickListener(this, this.activity));
      // 注册【底部菜单按钮】点击事件处理逻辑
      this.activity.btn_menu.setOnClickListener(new UserInfoMenuClickListener(this, this.activity));
      this.activity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(this, this.activity));
      this.setOnTouchListener(new UserInfoViewTouchListener(this, this.activity));
      this.activity.menuBar.setlistAdapter(this.activity, null);
      // titleText是导航栏中央部分用于显示标题的View
      // 通过String.xml对应变量初始化titleText
      this.activity.titleText.setText(this.getResources().getString(R.string.userinfo));
      SharedPreferences userinfo = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
      String username = userinfo.getString("username", "");
      String password = userinfo.getString("password", "");
      TextView userNameTextview = (TextView) findViewById(R.id.userinfo_name);
      userNameTextview.setText(activity.getString(R.string.username) + "：" + username);
      TextView passWordTextview = (TextView) findViewById(R.id.pwd);
      // An empty stored password, as left by registration or logout, shows the savepwd_setting_yes
      // text instead of a blank.
      String encryptedPassword = "".equals(password) ? activity.getString(R.string.savepwd_setting_yes) : password;
      passWordTextview.setText(activity.getString(R.string.pwd) + "：" + encryptedPassword);
      TextView lgoTextView = (TextView) findViewById(R.id.user_logout);
      // loginstr is empty when no login was stored or after logout, which clears it.
      SharedPreferences usrinfo = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
      String loginstr = usrinfo.getString("loginstr", "");
      // 对登陆按钮判断是[登陆]还是[退出]
      if (loginstr.equals("")) {
        lgoTextView.setText(getResources().getString(R.string.login_act));
      }
      // The listener gets this same loginstr, so the label and the dialog it opens always agree.
      lgoTextView.setOnClickListener(new UserInfoLogoutClickListener(this, this.activity, loginstr));
    }
  }
