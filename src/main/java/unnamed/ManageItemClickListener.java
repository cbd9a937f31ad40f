package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.prirelio.client1526665.ChangePasswordActivity;
import cn.prirelio.client1526665.ChangeUsernameActivity;
import cn.prirelio.client1526665.LoginActivity;
import cn.prirelio.client1526665.ManageAccountActivity;
import cn.prirelio.client1526665.UserInfoActivity;

final class ManageItemClickListener
	implements AdapterView.OnItemClickListener
{
	private ManageAccountLayout layout;

	ManageItemClickListener(ManageAccountLayout paramManageAccountLayout, ManageAccountActivity paramManageAccountActivity)
	{
		this.layout = paramManageAccountLayout;
	}
	public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		Intent localIntent = new Intent();
		switch (paramInt)
		{
			default:
				break;
			case 0:
				localIntent.setClass(layout.activity, ChangeUsernameActivity.class);
				break;
			case 1:
				localIntent.setClass(layout.activity, ChangePasswordActivity.class);
				break;
			case 2:
				localIntent.setClass(layout.activity, LoginActivity.class);
				break;
			case 3:
				localIntent.setClass(layout.activity, UserInfoActivity.class);
				break;
		}
		layout.activity.startActivity(localIntent);
	}
}
