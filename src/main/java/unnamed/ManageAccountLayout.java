package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.ManageAccountActivity;

public final class ManageAccountLayout extends RelativeLayout
{
	final ManageAccountActivity activity;
	
	public ManageAccountLayout(ManageAccountActivity paramManageAccountActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramManageAccountActivity;
		inflate(paramContext, 2130903115, this);
		paramManageAccountActivity.initView();
		paramManageAccountActivity.leftLayout.setVisibility(0);
		paramManageAccountActivity.titlebar.setVisibility(0);
		paramManageAccountActivity.listView = ((ListView)findViewById(2131296504));
		paramManageAccountActivity.listView.setDividerHeight(1);
		paramManageAccountActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
		paramManageAccountActivity.btn_left.setOnClickListener(new ManageBackClickListener(this, paramManageAccountActivity));
		paramManageAccountActivity.btn_menu.setOnClickListener(new ManageMenuClickListener(this, paramManageAccountActivity));
		paramManageAccountActivity.titlebar.setOnTouchListener(new ManageTitleTouchListener(this, paramManageAccountActivity));
		setOnTouchListener(new ManageLayoutTouchListener(this, paramManageAccountActivity));
		paramManageAccountActivity.menuBar.setlistAdapter(paramManageAccountActivity, null);
		paramManageAccountActivity.titleText.setText(getResources().getString(2131165265));
		paramManageAccountActivity.listView.setAdapter(new ArrayAdapter(paramManageAccountActivity, android.R.layout.simple_list_item_1, new String[] { paramManageAccountActivity.getString(2131165320), paramManageAccountActivity.getString(2131165240), paramManageAccountActivity.getString(2131165322), paramManageAccountActivity.getString(2131165323) }));
		paramManageAccountActivity.listView.setOnItemClickListener(new ManageItemClickListener(this, paramManageAccountActivity));
	}
}
