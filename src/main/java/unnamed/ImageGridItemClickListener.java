/*
 * Runs a grid item's action on tap: the first action marked selected is used, and if none is
 * marked, the first action in the list. A null or empty action list does nothing.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGridActivity;

final class ImageGridItemClickListener implements View.OnClickListener {
    private ImageGridAdapter adapter;
    private GridItem item;

    ImageGridItemClickListener(ImageGridAdapter adapter, GridItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
    	if(item.actions != null && item.actions.size() > 0) {
    		ActionItem act = (ActionItem)item.actions.get(0);
    		// With actions [A, B (selected), C], B runs; with [A, B] and none selected, A runs.
    		for(int i=0; i<item.actions.size(); i++) {
    			if(((ActionItem)item.actions.get(i)).selected) {
    				act=(ActionItem)item.actions.get(i);
    				break;
    			}
    		}
    		if(act != null) {
	    		CListGridActivity.beforeNavigate(this.adapter.activity);
	    		ActionHandler.handle(this.adapter.activity, act);
    		}
    	}
    }
}
