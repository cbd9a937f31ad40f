package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.RegActivity;

import java.net.URLEncoder;

/**
   * 注册信息提交
   */
  final class RegRequestTask implements Runnable {

    /**
     * The task reaches the activity through owner.owner.activity.
     */
    private RegSubmitClickListener owner;
    private String username;
    private String password;
    private String phone;
    private String email;
    
    RegRequestTask(RegSubmitClickListener owner, String username, String password, String phone, String email) {
      this.owner = owner;
      this.username = username;
      this.password = password;
      this.phone = phone;
      this.email = email;
    }
    
    public final void run() {
      try {
        RegActivity activity = owner.owner.activity;
        String username = this.username;
        String password = this.password;
        String phone = this.phone;
        String email = this.email;
        String ts = "";
        // Username and password are always sent, the password in the body of the POST.
        // AppConfig.getUrlParams adds the shared query parameters after the user name.
        String url = AppConfig.getServerUrl(activity, ts) + "/passport/UserReg."+AppConfig.pageExtension 
            + "?UserName=" + URLEncoder.encode(username)
            + AppConfig.getUrlParams(activity);
        //如果有phone有值则再加入url的参数中
        if (phone != null && !phone.equals("")) {
          // Added only when the value is non-empty, so the server never receives an empty
          // UserPhone.
          url += "&UserPhone=" + URLEncoder.encode(phone);
        }
        //如果有email有值则再加入url的参数中
        if (email != null && !email.equals("")) {
          // Added only when the value is non-empty, so the server never receives an empty
          // UserEmail.
          url += "&UserEmail=" + URLEncoder.encode(email);
        }
        // The call blocks, which is why this task runs on its own thread.
        String content = FileDownloader.post(url, "PassWord=" + URLEncoder.encode(password));
        LoginResponse lr = new LoginResponse(content);
        //如果成功
        if (lr.status.success) {
          //赋值loginString
          AppConfig.loginString = lr.loginString;
          // Uses the same "login" preferences that UserInfoView and LogoutConfirmListener read and
          // clear.
          SharedPreferences userinfo = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
          SharedPreferences.Editor editor = userinfo.edit();
          editor.putString("loginstr", lr.loginString);
          editor.putString("username", this.username);
          // The password is stored as empty. UserInfoView then shows a placeholder string instead
          // of a password.
          editor.putString("password", "");
          editor.commit();
          //返回成功结果并关闭注册界面
          activity.setResult(Activity.RESULT_OK); 
          activity.finish();
        }
      } catch (Exception e) {
        // Any failure, including a parse error, is logged and told as a network error. The screen
        // stays open and no result is set.
        e.printStackTrace();
        owner.owner.activity.runOnUiThread(new Runnable() {
          public void run() {
            Toast.makeText(owner.owner.activity, R.string.strnetworkerror2, Toast.LENGTH_LONG).show();
          }
        });
      }
    }
  }
