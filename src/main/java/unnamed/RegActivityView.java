/*
 * Builds the registration screen's root view: it inflates the regactivity layout into itself, has
 * the activity bind its shared widgets, and wires the title bar and form. The back button closes
 * the activity, the menu button toggles the bottom menu, and touches on the title bar or on this
 * view hide it. The submit button gets a listener holding the four input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.RegActivity;

  /**
   * 注册Activity包含的View。封装了注册功能所使用的所有UI元素和UI交互操作。
   */
  public final class RegActivityView extends RelativeLayout {
    final RegActivity activity;

    /**
     * Activity外层View（注册Activity）的构造方法。
     * 实现注册的UI显示和用户交互操作。
     */
    public RegActivityView(RegActivity activity, Context context) {
      super(context);
      this.activity = activity;
      inflate(context, R.layout.regactivity, this);
      // initView is called after the layout is inflated and before any of the activity's widgets
      // below are used.
      this.activity.initView();
      // 以下为UI功能初始化
      this.activity.leftLayout.setVisibility(View.VISIBLE);
      this.activity.titlebar.setVisibility(View.VISIBLE);
      this.activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.nav_btn_back));
      // 注册【返回】按钮按下后的处理
      this.activity.btn_left.setOnClickListener(new RegBackClickListener(this, this.activity));
      // 注册【底部菜单按钮】按下后的处理
      this.activity.btn_menu.setOnClickListener(new RegMenuClickListener(this, this.activity));
      this.activity.titlebar.setOnTouchListener(new RegTitleTouchListener(this, this.activity));
      this.setOnTouchListener(new RegViewTouchListener(this, this.activity));
      // 初始化底部菜单
      this.activity.menuBar.setlistAdapter(this.activity, null);
      // titleText是导航栏中央部分用于显示标题的View
      // 通过注册开户标题初始化titleText
      this.activity.titleText.setText(this.getResources().getString(R.string.reg));
      
      /* 获取注册窗体中的各个输入框和按钮 */
      EditText usernameField = (EditText) findViewById(R.id.username);
      EditText passwordField = (EditText) findViewById(R.id.password);
      EditText phoneField = (EditText) findViewById(R.id.phone);
      EditText emailField = (EditText) findViewById(R.id.email);
      // The submit control is a TextView used as a clickable button.
      TextView submitButton = (TextView) findViewById(R.id.reg_submit);
      // 注册【注册】按钮点击处理
      submitButton.setOnClickListener(new RegSubmitClickListener(this, this.activity, usernameField, passwordField, phoneField, emailField));
    }
  }
