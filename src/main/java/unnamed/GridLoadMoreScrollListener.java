/*
 * Loads the next page when the grid is scrolled to its last item. It fires only when the items do
 * not all fit on screen, more pages remain and no load is running. It fires at most once per
 * first-visible position until the user scrolls back away from the end.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.R;

final class GridLoadMoreScrollListener implements AbsListView.OnScrollListener {
    private GridLayoutView layout;
    /**
     * -1 matches no real position, so the first time the end is reached always passes the repeat
     * check.
     */
    private int lastFirstVisible;
    GridLoadMoreScrollListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
        layout = gridLayoutView;
        lastFirstVisible=-1;
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	if(visibleItemCount < totalItemCount) {
	        // With 12 items and 6 visible, the end is reached at firstVisibleItem 6 because 6 + 6
	        // = 12; further scroll events at 6 are then ignored.
	        if(firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != lastFirstVisible) {
	        	lastFirstVisible=firstVisibleItem;
	        	// 加载下一页
	        	if(layout.activity.currentPage < layout.activity.totalPages && !layout.activity.isLoading) {
	        		// A false reload flag together with a page above 1 makes ListRefreshRunnable
	        		// append the new page to the shown list instead of replacing it.
	        		CListGridActivity.setReload(layout.activity, false);
	        		layout.activity.currentPage++;
			        layout.activity.progressDialog = new ProgressDialog(layout.activity);
			        layout.activity.progressDialog.setProgressStyle(0);
			        layout.activity.progressDialog.setMessage(layout.activity.getString(R.string.common_loading));
			        layout.activity.progressDialog.setCancelable(true);
			        layout.activity.progressDialog.setCanceledOnTouchOutside(true);
			        layout.activity.progressDialog.show();
			        new Thread(CListGridActivity.getLoadTask(layout.activity)).start();
	        	}
	        } else if (firstVisibleItem + visibleItemCount < totalItemCount) {
	        	// Away from the end, reaching it again may load more (as after a cancelled load).
	        	lastFirstVisible = -1;
	        }
    	}
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    	
    }
}
