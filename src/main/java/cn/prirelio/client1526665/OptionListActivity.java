/*
 * Shows the options screen. initAdapter fills listView with three OptionItem rows for account,
 * local settings and update check, numbered 1, 2 and 3 in that order.
 */
package cn.prirelio.client1526665;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

/**
 * The options: account, local settings and the update check.
 */
public class OptionListActivity extends BaseActivity {
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new OptionListLayout(this, this));
	}

	/**
	 * listView must be assigned before this runs; until then it is null.
	 */
	public static void initAdapter(OptionListActivity activity) {
		ArrayList<OptionItem> items = new ArrayList<OptionItem>();
		items.add(new OptionItem(activity, activity.getString(R.string.option_account), 1));
		items.add(new OptionItem(activity, activity.getString(R.string.option_settings), 2));
		items.add(new OptionItem(activity, activity.getString(R.string.option_update), 3));
		activity.listView.setAdapter(new OptionListAdapter(activity, activity, items));
	}
}
