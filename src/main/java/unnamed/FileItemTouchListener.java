/*
 * Colors a file row while it is touched: a press turns it to the highlight color, and when the
 * press ends it returns to its striped background.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.R;

/**
 * Highlights a file row while it is pressed.
 */
final class FileItemTouchListener implements View.OnTouchListener {
	final FileListAdapter adapter;
	final int position;

	FileItemTouchListener(FileListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundColor(v.getResources().getColor(R.color.list_hilighted));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			v.setBackgroundColor(v.getResources().getColor(position % 2 == 1 ? R.color.GhostWhite : R.color.White));
		// Returning false passes the touch on to the row's click handling.
		return false;
	}
}
