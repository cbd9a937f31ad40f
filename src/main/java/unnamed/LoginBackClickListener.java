/*
 * Closes the login activity when the title bar's left button is tapped; the activity argument is
 * not kept, only the layout.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.LoginActivity;

final class LoginBackClickListener
	implements View.OnClickListener
{
	private LoginLayout layout;

	LoginBackClickListener(LoginLayout layout, LoginActivity activity)
	{
		this.layout = layout;
	}
	public final void onClick(View view)
	{
		layout.activity.finish();
	}
}
