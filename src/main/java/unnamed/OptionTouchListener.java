/*
 * Touch listener that colors an option row while a finger is down on it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.R;

/**
 * Highlights an option row while it is pressed.
 */
final class OptionTouchListener implements View.OnTouchListener {
	final OptionListAdapter adapter;
	final int position;

	/**
	 * The position is stored but not read in this class.
	 */
	OptionTouchListener(OptionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		// DOWN sets the highlight and MOVE keeps it; any other action, such as UP or CANCEL,
		// clears the background to 0. Returning false lets the click still fire.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundColor(v.getResources().getColor(R.color.list_hilighted));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			v.setBackgroundColor(0);
		return false;
	}
}
