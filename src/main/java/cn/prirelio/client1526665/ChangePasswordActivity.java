package cn.prirelio.client1526665;

import android.os.Bundle;

import unnamed.ChangePasswordLayout;

/**
 * Changes the password, confirmed with the current one.
 */
public class ChangePasswordActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The whole form lives in the layout; this activity only hosts it.
		mainview.addView(new ChangePasswordLayout(this, this));
	}
}
