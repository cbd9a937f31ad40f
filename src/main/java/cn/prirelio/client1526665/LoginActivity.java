package cn.prirelio.client1526665;

import android.os.Bundle;

import unnamed.LoginLayout;

/**
 * Login: user name and password; success closes the screen with RESULT_OK.
 */
public class LoginActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The whole screen is built by LoginLayout inside BaseActivity's mainview.
		mainview.addView(new LoginLayout(this, this));
	}
}
