/*
 * Opens or closes the activity's menu each time the title bar menu button is tapped.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.LoginActivity;

final class LoginMenuClickListener
	implements View.OnClickListener
{
	private LoginLayout layout;

	LoginMenuClickListener(LoginLayout layout, LoginActivity activity)
	{
		this.layout = layout;
	}
	public final void onClick(View view)
	{
		layout.activity.menuBar.toggleMenu();
	}
}
