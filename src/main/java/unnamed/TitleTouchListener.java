/*
 * Hides the activity's menu bar when the title bar is touched. It returns false, so the title
 * bar's own touch and click handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;

final class TitleTouchListener implements View.OnTouchListener
{
	private PersonDetailLayout layout;

	TitleTouchListener(PersonDetailLayout layout, PersonDetailPageActivity activity)
	{
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		layout.detailActivity.menuBar.hideMenu();
		return false;
	}
}
