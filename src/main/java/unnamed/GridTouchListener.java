/*
 * Outside inner mode, hides the activity's menu bar whenever the grid is touched, and returns
 * false so the grid still scrolls and takes taps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;

final class GridTouchListener implements View.OnTouchListener {
    private GridLayoutView layout;
    GridTouchListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
        layout = gridLayoutView;
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	layout.activity.menuBar.hideMenu();
    	return false;
    }
}
