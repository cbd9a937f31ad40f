package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.LoginActivity;

final class LoginTitleTouchListener
	implements View.OnTouchListener
{
	private LoginLayout layout;

	LoginTitleTouchListener(LoginLayout paramLoginLayout, LoginActivity paramLoginActivity)
	{
		this.layout = paramLoginLayout;
	}
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		layout.activity.menuBar.hideMenu();
		return false;
	}
}
