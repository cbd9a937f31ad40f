package cn.prirelio.client1526665;

import android.os.Bundle;

import unnamed.ChangeUsernameLayout;

/**
 * Changes the user name, confirmed with the password.
 */
public class ChangeUsernameActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ChangeUsernameLayout(this, this));
	}
}
