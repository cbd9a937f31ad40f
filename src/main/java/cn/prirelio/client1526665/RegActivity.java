package cn.prirelio.client1526665;

import android.os.Bundle;

import unnamed.RegActivityView;

/**
 * Registration of a new user, who is then logged in.
 */
public class RegActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mainview is only usable after super.onCreate, so the view is added after it.
		mainview.addView(new RegActivityView(this, this));
	}
}
