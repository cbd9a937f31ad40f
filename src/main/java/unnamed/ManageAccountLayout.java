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
	
	public ManageAccountLayout(ManageAccountActivity paramManageAccountActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramManageAccountActivity;
		inflate(paramContext, R.layout.manage_account, this);
		paramManageAccountActivity.initView();
		paramManageAccountActivity.leftLayout.setVisibility(View.VISIBLE);
		paramManageAccountActivity.titlebar.setVisibility(View.VISIBLE);
		paramManageAccountActivity.listView = ((ListView)findViewById(R.id.manage_list));
		paramManageAccountActivity.listView.setDividerHeight(1);
		paramManageAccountActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
		paramManageAccountActivity.btn_left.setOnClickListener(new ManageBackClickListener(this, paramManageAccountActivity));
		paramManageAccountActivity.btn_menu.setOnClickListener(new ManageMenuClickListener(this, paramManageAccountActivity));
		paramManageAccountActivity.titlebar.setOnTouchListener(new ManageTitleTouchListener(this, paramManageAccountActivity));
		setOnTouchListener(new ManageLayoutTouchListener(this, paramManageAccountActivity));
		paramManageAccountActivity.menuBar.setlistAdapter(paramManageAccountActivity, null);
		paramManageAccountActivity.titleText.setText(getResources().getString(R.string.manage_account_title));
		paramManageAccountActivity.listView.setAdapter(new ArrayAdapter(paramManageAccountActivity, android.R.layout.simple_list_item_1, new String[] { paramManageAccountActivity.getString(R.string.manage_change_username), paramManageAccountActivity.getString(R.string.manage_change_password), paramManageAccountActivity.getString(R.string.manage_login), paramManageAccountActivity.getString(R.string.manage_userinfo) }));
		paramManageAccountActivity.listView.setOnItemClickListener(new ManageItemClickListener(this, paramManageAccountActivity));
	}
}
