package unnamed;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Fetches the shake result off the UI thread and posts its display to the activity handler.
 */
public final class ShakeRequestTask implements Runnable {
    private CShakeActivity activity;

    public ShakeRequestTask(CShakeActivity cShakeActivity) {
        this.activity = cShakeActivity;
    }

    @Override
    public final void run() {
        try {
            // Set before the request. Only ShakeResultUpdater clears it, after a result is shown.
            CShakeActivity.setRequesting(this.activity, true);
            CShakeActivity.setShakeResult(this.activity, ApiClient.requestList(this.activity, CShakeActivity.getRequestUrl(this.activity), 0, CShakeActivity.getImageSize(this.activity), false));
            if (CShakeActivity.getShakeResult(this.activity).status.success) {
                // Only the first grid item is used. An empty list throws, which lands in the
                // network-error path.
                CShakeActivity.setResultItem(this.activity, (GridItem) CShakeActivity.getShakeResult(this.activity).gridItems.get(0));
                // Display is posted because it updates views.
                CShakeActivity.getHandler(this.activity).post(CShakeActivity.getShowResultTask(this.activity));
            } else {
                this.activity.showNetworkError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.showNetworkError();
        }
    }
}
