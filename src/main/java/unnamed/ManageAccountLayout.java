/*
 * Builds the account management screen. It inflates its layout, sets up the shared title bar with
 * back and menu buttons and menu-hiding touch handlers, then fills the activity's list view with
 * four fixed entries handled by ManageItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.ManageAccountActivity;
import cn.prirelio.client1526665.R;

public final class ManageAccountLayout extends RelativeLayout
{
	final ManageAccountActivity activity;
	
	public ManageAccountLayout(ManageAccountActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		inflate(context, R.layout.manage_account, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.listView = ((ListView)findViewById(R.id.manage_list));
		activity.listView.setDividerHeight(1);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
		activity.btn_left.setOnClickListener(new ManageBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new ManageMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new ManageTitleTouchListener(this, activity));
		setOnTouchListener(new ManageLayoutTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.manage_account_title));
		// The order of these four strings is the contract with ManageItemClickListener: positions
		// 0 to 3 open change username, change password, login and user info. Reordering them here
		// requires matching changes there.
		activity.listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, new String[] { activity.getString(R.string.manage_change_username), activity.getString(R.string.manage_change_password), activity.getString(R.string.manage_login), activity.getString(R.string.manage_userinfo) }));
		activity.listView.setOnItemClickListener(new ManageItemClickListener(this, activity));
	}
}
