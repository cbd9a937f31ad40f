/*
 * Hides the activity's menu on any touch of the map card body, returning false so the event is not
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardLayoutTouchListener implements View.OnTouchListener
{
	private MapCardLayout layout;
	MapCardLayoutTouchListener(MapCardLayout layout, MapCardActivity activity)
	{
		this.layout = layout;
	}
	public final boolean onTouch(View view, MotionEvent event)
	{
		layout.activity.menuBar.hideMenu();
		return false;
	}
}
