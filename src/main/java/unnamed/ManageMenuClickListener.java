/*
 * Shows or hides the activity's menu on each tap of the title bar menu button on the account
 * screen.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageMenuClickListener
	implements View.OnClickListener
{
	private ManageAccountLayout layout;

	ManageMenuClickListener(ManageAccountLayout layout, ManageAccountActivity activity)
	{
		this.layout = layout;
	}
	public final void onClick(View view)
	{
		layout.activity.menuBar.toggleMenu();
	}
}
