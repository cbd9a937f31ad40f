/*
 * Hides the activity's menu bar on any touch of its view and returns false, so the touch is not
 * consumed and the view's own handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ChangeUsernameActivity;

final class ChangeUsernameTitleTouchListener implements View.OnTouchListener {
	
	private ChangeUsernameLayout outer;
	
	ChangeUsernameTitleTouchListener(ChangeUsernameLayout layout, ChangeUsernameActivity context) {
        this.outer = layout;
    }

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.outer.activity.menuBar.hideMenu();
		return false;
	}
	
}
