package unnamed;

import android.view.View;

import cn.prirelio.client1526665.LoginActivity;

final class LoginBackClickListener
	implements View.OnClickListener
{
	private LoginLayout layout;

	LoginBackClickListener(LoginLayout paramLoginLayout, LoginActivity paramLoginActivity)
	{
		this.layout = paramLoginLayout;
	}
	public final void onClick(View paramView)
	{
		layout.activity.finish();
	}
}
