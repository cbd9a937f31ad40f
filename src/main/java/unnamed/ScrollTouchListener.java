/*
 * In inner mode, hides the group's static shared menu bar on any scroll view touch, and returns
 * false so scrolling carries on normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.PersonDetailPageActivity;

final class ScrollTouchListener implements View.OnTouchListener
{
	ScrollTouchListener(PersonDetailLayout layout, PersonDetailPageActivity activity)
	{
	}

	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		ContentActivityGroup.groupMenuBar.hideMenu();
		return false;
	}
}
