/*
 * Collects the registration form's values on submit and, when both user name and password are
 * present, sends them in a RegRequestTask on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.prirelio.client1526665.RegActivity;

  final class RegSubmitClickListener implements View.OnClickListener {
    /**
     * Not private, so the request task can reach the activity through it.
     */
    final RegActivityView owner;
    private EditText usernameField;
    private EditText passwordField;
    private EditText phoneField;
    private EditText emailField;
    
    RegSubmitClickListener(RegActivityView owner, RegActivity activity, EditText usernameField, EditText passwordField, EditText phoneField, EditText emailField) {
      this.owner = owner;
      this.usernameField = usernameField;
      this.passwordField = passwordField;
      this.phoneField = phoneField;
      this.emailField = emailField;
    }
    
    public final void onClick(View v) {
      // All four values are trimmed, so input of only spaces counts as empty; phone and email may
      // stay empty and are passed on as they are.
      String username = usernameField.getText().toString().trim();
      String password = passwordField.getText().toString().trim();
      String phone = phoneField.getText().toString().trim();
      String email = emailField.getText().toString().trim();
      //当用户名或密码有一个为空时，不作注册提交，返回
      if (username == null || password == null || username.equals("") || password.equals("")) return; 
      //在新线程中提交注册请求
      new Thread(new RegRequestTask(this, username, password, phone, email)).start();
    }
  }
