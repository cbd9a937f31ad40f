/*
 * Background loader for the image-and-text grid activity. It marks a load as running and fetches
 * the current page for the activity's action item. The outcome is posted to the activity's handler
 * as a failure, refresh or exception runnable.
 */
package unnamed;

import cn.prirelio.client1526665.CListGridImgTxtActivity;

public final class ImgTxtLoadTask implements Runnable {
	final CListGridImgTxtActivity activity;

	public ImgTxtLoadTask(CListGridImgTxtActivity activity) {
		this.activity=activity;
	}
    public final void run() {
        this.activity.isLoading = true;
        try {
        	this.activity.pageResult = ApiClient.loadPage(
        		this.activity, 
        		this.activity.actionItem, 
        		this.activity.currentPage, 
        		0,
        		this.activity.forceRefresh
        	);
        	// Cleared only after loadPage returns, so a forced refresh applies to one request and
        	// stays set if loadPage throws.
        	this.activity.forceRefresh=false;
            if(!this.activity.pageResult.status.success) {
                this.activity.handler.post(new ImgTxtErrorRunnable(this, this.activity.pageResult.status, this.activity.pageResult.status.message));
                return;
            }
            // Both counters are taken from the returned paging, so currentPage follows the page
            // actually sent back.
            this.activity.totalPages = this.activity.pageResult.paging.totalPages;
            this.activity.currentPage = this.activity.pageResult.paging.currentPage;
            this.activity.handler.post(new ImgTxtListRefreshRunnable(this));
        } catch(Exception exception) {
        	this.activity.progressDialog.dismiss();
            this.activity.isLoading = false;
            this.activity.handler.post(new ImgTxtExceptionRunnable(this, exception));
        }
    }
}
