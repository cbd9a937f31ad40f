/*
 * Applies the page held in pageResult to the grid activity. A reload first clears the grid-item
 * and category lists. The page's grid items, or its categories if it has none, are then appended
 * and shown through ImageGridAdapter or CategoryGridAdapter. The menu and title are always reset
 * from the page, and the run ends by clearing isLoading and dismissing the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

import java.util.ArrayList;

final class ListRefreshRunnable implements Runnable {
    private GridPageLoader loader;

    ListRefreshRunnable(GridPageLoader loader) {
        this.loader = loader;
    }

    public final void run() {
    	if (CListGridActivity.isReload(this.loader.activity)) {
    		CListGridActivity.getGridItems(this.loader.activity).clear();
    		CListGridActivity.getCategoryItems(this.loader.activity).clear();
    	}
    	// After a reload both lists are empty, so initActions runs; when appending to items
    	// already shown, updateActions runs instead.
    	if (CListGridActivity.getGridItems(this.loader.activity).size() > 0 || CListGridActivity.getCategoryItems(this.loader.activity).size() > 0)
    		CListGridActivity.updateActions(this.loader.activity, this.loader.activity.pageResult.actions);
    	else {
    		this.loader.activity.initActions(this.loader.activity.pageResult.actions);
    	}
    	// Page 1 with grid items installs a new ImageGridAdapter; page 2 appends to the same list
    	// and only notifies the current adapter. Categories are used only when the page has no
    	// grid items.
    	if(this.loader.activity.pageResult.gridItems.size() > 0) {
    		for(GridItem actionItem : (ArrayList<GridItem>) this.loader.activity.pageResult.gridItems)
    			CListGridActivity.getGridItems(this.loader.activity).add(actionItem);
    		// If the grid holds a different adapter type, the cast fails, the exception is
    		// swallowed, and the new items sit in the list without being redrawn.
    		if(this.loader.activity.currentPage > 1) {
    			try {
	    			ImageGridAdapter imageAdapter = (ImageGridAdapter)this.loader.activity.gridView.getAdapter();
	    			imageAdapter.items = CListGridActivity.getGridItems(this.loader.activity);
	    			imageAdapter.notifyDataSetChanged();
    			}catch (Exception e){}
    		}else{
    			this.loader.activity.gridView.setAdapter(new ImageGridAdapter(this.loader.activity, this.loader.activity));
    		}
    	}else if(this.loader.activity.pageResult.categories.size() > 0) {
    		for(CategoryItem item : (ArrayList<CategoryItem>) this.loader.activity.pageResult.categories)
    			CListGridActivity.getCategoryItems(this.loader.activity).add(item);
    		if(this.loader.activity.currentPage > 1) {
    			try {
	    			CategoryGridAdapter categoryAdapter = (CategoryGridAdapter)this.loader.activity.gridView.getAdapter();
	    			categoryAdapter.items = CListGridActivity.getCategoryItems(this.loader.activity);
	    			categoryAdapter.notifyDataSetChanged();
    			}catch (Exception e){}
    		}else{
    			this.loader.activity.gridView.setAdapter(new CategoryGridAdapter(this.loader.activity, this.loader.activity));
    		}
    	}
    	if(!this.loader.activity.innerMode) {
        	this.loader.activity.menuBar.setlistAdapter(this.loader.activity, this.loader.activity.pageResult.actions);
    		this.loader.activity.titleText.setText(Html.fromHtml(this.loader.activity.pageResult.title));
    	}else{
    		ContentActivityGroup.groupMenuBar.setlistAdapter(this.loader.activity, this.loader.activity.pageResult.actions);
    		ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.loader.activity.pageResult.title));
    	}
    	// Cleared only after the adapters and header are updated, because
    	// GridLoadMoreScrollListener requests no further page while isLoading is true.
    	this.loader.activity.isLoading = false;
        this.loader.activity.progressDialog.dismiss();
    }
}
