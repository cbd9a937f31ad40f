package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;

/**
 * Touching a row of a person page closes its menu.
 */
final class ItemTouchListener implements View.OnTouchListener {
	final InfoListAdapter adapter;

	ItemTouchListener(InfoListAdapter adapter) {
		this.adapter = adapter;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// The adapter's context must be a PersonDetailPageActivity, or the cast throws
		// ClassCastException.
		PersonDetailPageActivity.hideMenu((PersonDetailPageActivity) adapter.context);
		return false;
	}
}
