/*
 * Touch listener for the list that hides the menu bar held statically by ContentActivityGroup on
 * every touch, then returns false so the list still scrolls and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

/**
 * Inside ContentActivityGroup, touching the list closes the group's menu.
 */
final class InnerListTouchListener implements View.OnTouchListener {
	final ListActivityLayout layout;

	/**
	 * The activity argument is not stored.
	 */
	InnerListTouchListener(ListActivityLayout layout, CListActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		ContentActivityGroup.groupMenuBar.hideMenu();
		return false;
	}
}
