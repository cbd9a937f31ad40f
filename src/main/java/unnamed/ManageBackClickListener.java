package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageBackClickListener implements View.OnClickListener
{
	private ManageAccountLayout layout;
	ManageBackClickListener(ManageAccountLayout paramManageAccountLayout, ManageAccountActivity paramManageAccountActivity)
	{
		this.layout = paramManageAccountLayout;
	}
	public final void onClick(View paramView)
	{
		layout.activity.finish();
	}
}
