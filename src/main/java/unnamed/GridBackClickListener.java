/*
 * Back-button handler for the grid screen outside inner mode: a tap finishes the activity held by
 * the layout.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;

final class GridBackClickListener implements View.OnClickListener {
    private GridLayoutView layout;
    GridBackClickListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
        layout = gridLayoutView;
    }

    public final void onClick(View view) {
        layout.activity.finish();
    }
}
