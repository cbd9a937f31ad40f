package cn.prirelio.client1526665;

import android.os.Bundle;

import unnamed.UserInfoView;

/**
 * The logged-in user, with log out; logged out, the way to log in or register.
 */
public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Added after super.onCreate, which the use of mainview relies on.
		mainview.addView(new UserInfoView(this, this));
	}
}
