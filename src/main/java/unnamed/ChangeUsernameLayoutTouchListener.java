package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ChangeUsernameActivity;

/**
 * Same as ChangeUsernameTitleTouchListener: any touch hides the menu bar without consuming the event.
 */
final class ChangeUsernameLayoutTouchListener implements View.OnTouchListener {
	
private ChangeUsernameLayout outer;
	
	ChangeUsernameLayoutTouchListener(ChangeUsernameLayout outerb, ChangeUsernameActivity context) {
        this.outer = outerb;
    }

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Called for every event of a gesture, down, move and up alike, so hideMenu runs
		// repeatedly.
		this.outer.activity.menuBar.hideMenu();
		// False keeps the touch flowing to the view, so text input still works.
		return false;
	}
	
}
