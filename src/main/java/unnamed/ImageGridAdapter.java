/*
 * Supplies grid tiles for the activity's list of GridItem entries. Each tile is a square
 * MyGridImageView of the column width showing the item's image. A tap runs the item's chosen
 * action through ImageGridItemClickListener. The list is the activity's own, and
 * ListRefreshRunnable reassigns it and redraws it when later pages arrive.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.component.MyGridImageView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
    /**
     * Package-visible for ListRefreshRunnable, which points it at the activity's grid list again
     * before calling notifyDataSetChanged.
     */
    ArrayList items;
    private Context context;
    final CListGridActivity activity;

    ImageGridAdapter(CListGridActivity activity, Context context) {
        this.activity = activity;
        items = CListGridActivity.getGridItems(activity);
        this.context = context;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * Unlike the category tiles, new tiles here keep the default scale type; the item is read
     * once, before the recycle check, and reused for binding.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
    	GridItem actionItem=(GridItem)this.items.get(position);
        if(convertView == null) {
            // A null item with no recycled convertView yields a null convertView; a recycled convertView is returned
            // as it is.
            if(actionItem == null) {
                convertView = null;
            } else {
	            MyGridImageView myImageView = new MyGridImageView(this.context, true);
	            myImageView.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth));
	            myImageView.setAdjustViewBounds(false);
	            convertView = myImageView;
            }
        }
        if (actionItem != null) {
	        MyGridImageView gridImageView = (MyGridImageView) convertView;
	        // The column width is passed as both the width and the height, matching the square
	        // tile, whereas the category adapter passes only one size.
	        activity.imageDownload.display(
	        	this.context, 
	        	ApiClient.buildImageUrl(
	        		this.context,
	        		actionItem.imageUrl, 
	        		activity.columnWidth,
	        		activity.columnWidth
	        	),
	        	gridImageView, 
	        	activity.graybmp, 
	        	0,
	        	0,
	        	null,
	        	0
	        );
	        gridImageView.setClickable(true);
	        // A recycled convertView gets a new listener each time, so a click always acts on the item
	        // currently at this position.
	        gridImageView.setOnClickListener(new ImageGridItemClickListener(this, actionItem));
        }
        return convertView;
    }
}
