/*
 * Hides the activity's menu whenever the account screen's title bar is touched; returning false
 * leaves the event unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageTitleTouchListener
	implements View.OnTouchListener
{
	private ManageAccountLayout layout;

	ManageTitleTouchListener(ManageAccountLayout layout, ManageAccountActivity activity)
	{
		this.layout = layout;
	}
	public final boolean onTouch(View view, MotionEvent event)
	{
		layout.activity.menuBar.hideMenu();
		return false;
	}
}
