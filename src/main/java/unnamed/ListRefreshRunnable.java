package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.ContentActivityGroup;

import java.util.ArrayList;

final class ListRefreshRunnable implements Runnable {
    private GridPageLoader holder;

    ListRefreshRunnable(GridPageLoader holder) {
        this.holder = holder;
    }

    public final void run() {
    	// A reload (category change or first page) drops the old items before this page's items
    	// are appended; otherwise the new page extends the current lists.
    	if (CListGridActivity.isReload(this.holder.activity)) {
    		CListGridActivity.getGridItems(this.holder.activity).clear();
    		CListGridActivity.getCategoryItems(this.holder.activity).clear();
    	}
    	// Once the lists hold items, the actions are updated in place; an empty grid means this is
    	// the first page, so the actions are initialised from scratch.
    	if (CListGridActivity.getGridItems(this.holder.activity).size() > 0 || CListGridActivity.getCategoryItems(this.holder.activity).size() > 0)
    		CListGridActivity.updateActions(this.holder.activity, this.holder.activity.pageResult.actions);
    	else {
    		this.holder.activity.initActions(this.holder.activity.pageResult.actions);
    	}
    	// Grid items take precedence: categories are only shown when the page returned no grid
    	// items.
    	if(this.holder.activity.pageResult.gridItems.size() > 0) {
    		for(GridItem actionItem : (ArrayList<GridItem>) this.holder.activity.pageResult.gridItems)
    			CListGridActivity.getGridItems(this.holder.activity).add(actionItem);
    		// From page 2 on, the existing adapter is refreshed instead of replaced, so the grid
    		// keeps its scroll position.
    		if(this.holder.activity.currentPage > 1) {
    			try {
	    			ImageGridAdapter imageAdapter = (ImageGridAdapter)this.holder.activity.gridView.getAdapter();
	    			imageAdapter.items = CListGridActivity.getGridItems(this.holder.activity);
	    			imageAdapter.notifyDataSetChanged();
    			}catch (Exception e){}
    		}else{
    			// The new adapter reads the shared grid item list itself, so no list is passed in.
    			this.holder.activity.gridView.setAdapter(new ImageGridAdapter(this.holder.activity, this.holder.activity));
    		}
    	}else if(this.holder.activity.pageResult.categories.size() > 0) {
    		for(CategoryItem item : (ArrayList<CategoryItem>) this.holder.activity.pageResult.categories)
    			CListGridActivity.getCategoryItems(this.holder.activity).add(item);
    		if(this.holder.activity.currentPage > 1) {
    			try {
	    			CategoryGridAdapter categoryAdapter = (CategoryGridAdapter)this.holder.activity.gridView.getAdapter();
	    			categoryAdapter.items = CListGridActivity.getCategoryItems(this.holder.activity);
	    			categoryAdapter.notifyDataSetChanged();
    			}catch (Exception e){}
    		}else{
    			this.holder.activity.gridView.setAdapter(new CategoryGridAdapter(this.holder.activity, this.holder.activity));
    		}
    	}
    	// In inner mode, the menu and title belong to the hosting group rather than to this
    	// activity.
    	if(!this.holder.activity.innerMode) {
        	this.holder.activity.menuBar.setlistAdapter(this.holder.activity, this.holder.activity.pageResult.actions);
    		this.holder.activity.titleText.setText(Html.fromHtml(this.holder.activity.pageResult.title));
    	}else{
    		ContentActivityGroup.groupMenuBar.setlistAdapter(this.holder.activity, this.holder.activity.pageResult.actions);
    		ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.holder.activity.pageResult.title));
    	}
    	// Cleared last so that the load-more scroll listener cannot start another page while this
    	// one is still being bound.
    	this.holder.activity.isLoading = false;
        this.holder.activity.progressDialog.dismiss();
    }
}
