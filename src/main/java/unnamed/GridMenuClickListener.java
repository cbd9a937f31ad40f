/*
 * Menu-button handler for the grid screen outside inner mode: each tap calls toggleMenu on the
 * activity's menu bar.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;

final class GridMenuClickListener implements View.OnClickListener {
    private GridLayoutView layout;
    GridMenuClickListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
        layout = gridLayoutView;
    }

    public final void onClick(View view) {
        layout.activity.menuBar.toggleMenu();
    }
}
