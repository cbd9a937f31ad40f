/*
 * Hides the activity's menu whenever the login title bar is touched, returning false so the touch
 * is passed on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.LoginActivity;

final class LoginTitleTouchListener
	implements View.OnTouchListener
{
	private LoginLayout layout;

	LoginTitleTouchListener(LoginLayout layout, LoginActivity activity)
	{
		this.layout = layout;
	}
	public final boolean onTouch(View view, MotionEvent event)
	{
		layout.activity.menuBar.hideMenu();
		return false;
	}
}
