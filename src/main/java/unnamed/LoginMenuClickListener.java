package unnamed;

import android.view.View;

import cn.prirelio.client1526665.LoginActivity;

final class LoginMenuClickListener
	implements View.OnClickListener
{
	private LoginLayout layout;

	LoginMenuClickListener(LoginLayout paramLoginLayout, LoginActivity paramLoginActivity)
	{
		this.layout = paramLoginLayout;
	}
	public final void onClick(View paramView)
	{
		layout.activity.menuBar.toggleMenu();
	}
}
