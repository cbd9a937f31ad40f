/*
 * In inner mode, hides the shared ContentActivityGroup menu bar on any grid touch, and returns
 * false so the grid still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

final class GroupTouchListener implements View.OnTouchListener {

    GroupTouchListener(GridLayoutView layoutView, CListGridActivity activity) {
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	ContentActivityGroup.groupMenuBar.hideMenu();
    	return false;
    }
}
