/*
 * Hides the grid activity's menu bar on any touch of the title bar, and returns false so the title
 * bar still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;

final class GridTitleTouchListener implements View.OnTouchListener {
    private GridLayoutView layout;
    GridTitleTouchListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
        layout = gridLayoutView;
    }

    public final boolean onTouch(View view, MotionEvent event) {
    	layout.activity.menuBar.hideMenu();
    	return false;
    }
}
