/*
 * Turns a tap on the account list into an explicit intent for the matching screen and starts it
 * from the account activity.
 */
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

	ManageItemClickListener(ManageAccountLayout layout, ManageAccountActivity activity)
	{
		this.layout = layout;
	}
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		Intent intent = new Intent();
		// Positions follow the string order in ManageAccountLayout; for example, a tap on the
		// second row (position 1) opens ChangePasswordActivity. Any other position leaves the
		// intent without a target class.
		switch (position)
		{
			default:
				break;
			case 0:
				intent.setClass(layout.activity, ChangeUsernameActivity.class);
				break;
			case 1:
				intent.setClass(layout.activity, ChangePasswordActivity.class);
				break;
			case 2:
				intent.setClass(layout.activity, LoginActivity.class);
				break;
			case 3:
				intent.setClass(layout.activity, UserInfoActivity.class);
				break;
		}
		layout.activity.startActivity(intent);
	}
}
