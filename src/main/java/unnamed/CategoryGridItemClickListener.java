/*
 * Opens a category from the grid. It resets paging to page 1, stores the category id on the
 * current action and sets the reload flag. It then starts a background load behind a new
 * cancelable progress dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.R;

final class CategoryGridItemClickListener implements View.OnClickListener {
    private CategoryGridAdapter adapter;
    private CategoryItem item;

    CategoryGridItemClickListener(CategoryGridAdapter adapter, CategoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
    	CListGridActivity.beforeNavigate(this.adapter.activity);
    	// Page 1 matters to ListRefreshRunnable: it installs a new adapter for page 1 and only
    	// appends for higher pages.
    	this.adapter.activity.currentPage=1;
    	this.adapter.activity.actionItem.categoryId = this.item.id;
    	CListGridActivity.setReload(this.adapter.activity, true);
        // A new dialog built from the clicked view's context replaces the activity's
        // progressDialog, which ListRefreshRunnable dismisses once the page is applied.
        this.adapter.activity.progressDialog = new ProgressDialog(view.getContext());
        this.adapter.activity.progressDialog.setProgressStyle(0);
        this.adapter.activity.progressDialog.setMessage(this.adapter.activity.getString(R.string.common_loading));
        this.adapter.activity.progressDialog.setCancelable(true);
        this.adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
        this.adapter.activity.progressDialog.show();
        new Thread(CListGridActivity.getLoadTask(this.adapter.activity)).start();
    }
}
