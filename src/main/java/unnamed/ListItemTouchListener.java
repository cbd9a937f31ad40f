/*
 * Hides the menu bar of the adapter's activity on every touch of a row and returns false, so the
 * row's own touch and click handling still run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListActivity;

/**
 * Touching a row closes the list's menu.
 */
final class ListItemTouchListener implements View.OnTouchListener {
	final ActionListAdapter adapter;

	ListItemTouchListener(ActionListAdapter adapter) {
		this.adapter = adapter;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		CListActivity.getMenuBar(adapter.activity).hideMenu();
		return false;
	}
}
