/*
 * Applies a loaded page, held in pageResult, to the image-and-text grid activity. On a reload it
 * empties both the grid-item and category lists; otherwise it drops a trailing loading placeholder
 * from each. It then appends the page's grid items, or its categories if it has no grid items. For
 * a page above 1 it refreshes the current adapter, otherwise it installs a new one. Last, it fills
 * the menu and title if they are still empty, clears isLoading and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CListGridImgTxtActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

import java.util.ArrayList;

final class ImgTxtListRefreshRunnable implements Runnable {
    private ImgTxtLoadTask task;

    ImgTxtListRefreshRunnable(ImgTxtLoadTask imgLoadTask) {
        this.task = imgLoadTask;
    }

    public final void run() {
    	if (CListGridImgTxtActivity.isReload(this.task.activity)) {
    		CListGridImgTxtActivity.getGridItems(this.task.activity).clear();
    		CListGridImgTxtActivity.getCategoryItems(this.task.activity).clear();
    	}else{
	    	// When appending, a list may end in a loading placeholder: GridLoadingPlaceholder for
	    	// grid items, ListLoadingPlaceholder for categories. Removing it lets the new items
	    	// follow the real last item, so [g1, g2, placeholder] becomes [g1, g2] before the page
	    	// is added.
	    	if(CListGridImgTxtActivity.getGridItems(this.task.activity).size() > 0 
	        	&& CListGridImgTxtActivity.getGridItems(this.task.activity).get(CListGridImgTxtActivity.getGridItems(this.task.activity).size()-1) instanceof GridLoadingPlaceholder) {
	        	CListGridImgTxtActivity.getGridItems(this.task.activity).remove(CListGridImgTxtActivity.getGridItems(this.task.activity).size()-1);
	        }
	        if(CListGridImgTxtActivity.getCategoryItems(this.task.activity).size() > 0 
	            	&& CListGridImgTxtActivity.getCategoryItems(this.task.activity).get(CListGridImgTxtActivity.getCategoryItems(this.task.activity).size()-1) instanceof ListLoadingPlaceholder)
	        	CListGridImgTxtActivity.getCategoryItems(this.task.activity).remove(CListGridImgTxtActivity.getCategoryItems(this.task.activity).size()-1);
    	}
        // The sizes are checked after any clearing, so a reload always goes to initActions, while
        // appending to a non-empty list goes to updateActions.
        if(CListGridImgTxtActivity.getGridItems(this.task.activity).size() > 0 || CListGridImgTxtActivity.getCategoryItems(this.task.activity).size() > 0)
        	CListGridImgTxtActivity.updateActions(this.task.activity, this.task.activity.pageResult.actions);
    	else {
    		this.task.activity.initActions(this.task.activity.pageResult.actions);
    	}
        this.task.activity.onLowMemory();
    	// Grid items take priority: categories are used only when the page has no grid items, and
    	// a page with neither leaves the adapter as it was.
    	if(this.task.activity.pageResult.gridItems.size() > 0) {
    		for(GridItem actionItem : (ArrayList<GridItem>) this.task.activity.pageResult.gridItems)
    			CListGridImgTxtActivity.getGridItems(this.task.activity).add(actionItem);
    		// For a page above 1 the current adapter is cast and updated. If it is of another type
    		// or missing, the exception is swallowed and the new items are not redrawn.
    		if(this.task.activity.currentPage > 1) {
    			try {
	    			ImgTxtGridAdapter imageAdapter = (ImgTxtGridAdapter)this.task.activity.gridView.getAdapter();
	    			imageAdapter.items = CListGridImgTxtActivity.getGridItems(this.task.activity);
	    			imageAdapter.notifyDataSetChanged();
    			}catch (Exception e){}
    		}else{
    			this.task.activity.gridView.setAdapter(new ImgTxtGridAdapter(this.task.activity, this.task.activity));
    		}
    	}else if(this.task.activity.pageResult.categories.size() > 0) {
    		for(CategoryItem item : (ArrayList<CategoryItem>) this.task.activity.pageResult.categories)
    			CListGridImgTxtActivity.getCategoryItems(this.task.activity).add(item);
    		if(this.task.activity.currentPage > 1) {
    			try {
	    			CategoryListAdapter categoryAdapter = (CategoryListAdapter)this.task.activity.gridView.getAdapter();
	    			categoryAdapter.items = CListGridImgTxtActivity.getCategoryItems(this.task.activity);
	    			categoryAdapter.notifyDataSetChanged();
    			}catch (Exception e){}
    		}else{
    			this.task.activity.gridView.setAdapter(new CategoryListAdapter(this.task.activity, this.task.activity));
    		}
    	}
    	if(!this.task.activity.innerMode) {
    		// Unlike ListRefreshRunnable, the menu and title are set only while the menu adapter
    		// is null or empty, so later pages keep the first page's menu and title.
    		if(this.task.activity.menuBar.listAdapter == null || this.task.activity.menuBar.listAdapter.getCount()<=0) {
	        	this.task.activity.menuBar.setlistAdapter(this.task.activity, this.task.activity.pageResult.actions);
	        	this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.pageResult.title));
    		}
    	}else{
    		if(ContentActivityGroup.groupMenuBar.listAdapter == null || ContentActivityGroup.groupMenuBar.listAdapter.getCount()<=0) {
	    		ContentActivityGroup.groupMenuBar.setlistAdapter(this.task.activity, this.task.activity.pageResult.actions);
	    		ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.task.activity.pageResult.title));
    		}
    	}
    	// isLoading is cleared only after the page has been applied.
    	this.task.activity.isLoading = false;
        this.task.activity.progressDialog.dismiss();
    }
}
