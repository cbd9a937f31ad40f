package cn.prirelio.client1526665;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

/**
 * The account screens: change name, change password, login, user info.
 */
public class ManageAccountActivity extends BaseActivity {
	/**
	 * Not assigned in this class; it stays null until other code sets it.
	 */
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ManageAccountLayout(this, this));
	}
}
