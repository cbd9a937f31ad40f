/*
 * Hides the activity's menu bar whenever the scroll view is touched in standalone mode. It returns
 * false, so the scroll view still receives and handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;

final class PersonDetailScrollTouchListener implements View.OnTouchListener
{
	private PersonDetailLayout layout;
	
	PersonDetailScrollTouchListener(PersonDetailLayout layout, PersonDetailPageActivity activity)
	{
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		layout.detailActivity.menuBar.hideMenu();
		return false;
	}
}
