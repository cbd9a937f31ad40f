package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardLayoutTouchListener implements View.OnTouchListener
{
	private MapCardLayout layout;
	MapCardLayoutTouchListener(MapCardLayout paramMapCardLayout, MapCardActivity paramMapCardActivity)
	{
		this.layout = paramMapCardLayout;
	}
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		layout.activity.menuBar.hideMenu();
		return false;
	}
}
