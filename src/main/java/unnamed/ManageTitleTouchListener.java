package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageTitleTouchListener
	implements View.OnTouchListener
{
	private ManageAccountLayout layout;

	ManageTitleTouchListener(ManageAccountLayout paramManageAccountLayout, ManageAccountActivity paramManageAccountActivity)
	{
		this.layout = paramManageAccountLayout;
	}
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		layout.activity.menuBar.hideMenu();
		return false;
	}
}
