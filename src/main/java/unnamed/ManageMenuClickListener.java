package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageMenuClickListener
	implements View.OnClickListener
{
	private ManageAccountLayout layout;

	ManageMenuClickListener(ManageAccountLayout paramManageAccountLayout, ManageAccountActivity paramManageAccountActivity)
	{
		this.layout = paramManageAccountLayout;
	}
	public final void onClick(View paramView)
	{
		layout.activity.menuBar.toggleMenu();
	}
}
