/*
 * Supplies square image tiles to a grid for the activity's category list. Each tile shows the
 * category's image at the activity's column width, and a tap opens that category. The items list
 * is the activity's own category list; ListRefreshRunnable appends to it, points this adapter at
 * it again and asks it to redraw.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.component.MyGridImageView;

import java.util.ArrayList;

public final class CategoryGridAdapter extends BaseAdapter {
    /**
     * Package-visible so ListRefreshRunnable can reassign it to the activity's category list
     * before calling notifyDataSetChanged.
     */
    ArrayList items;
    private Context context;
    final CListGridActivity activity;

    CategoryGridAdapter(CListGridActivity activity, Context context) {
        this.activity = activity;
        items = CListGridActivity.getCategoryItems(activity);
        this.context = context;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // Ids are simply the positions.
        return position;
    }

    /**
     * New tiles are column-width squares with centred images and no bounds adjustment; a recycled
     * tile is reused as a MyGridImageView and bound to the item now at this position.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // Looked up only to decide whether a new convertView is needed; it is read again below for
            // binding, since recycled views skip this branch.
            CategoryItem categoryItem = (CategoryItem)this.items.get(position);
            if(categoryItem == null) {
                convertView = null;
            } else {
	            MyGridImageView image = new MyGridImageView(this.context, true);
	            image.setLayoutParams(new AbsListView.LayoutParams(activity.columnWidth, activity.columnWidth));
	            image.setAdjustViewBounds(false);
	            image.setScaleType(ImageView.ScaleType.CENTER);
	            convertView = image;
            }
        }
        if (convertView != null) {
	        MyGridImageView gridImageView = (MyGridImageView) convertView;
	        CategoryItem categoryItem = (CategoryItem)this.items.get(position);

	        // The image URL is built from the item's imageUrl and the column width, and the
	        // activity's download helper fills this tile from it.
	        activity.imageDownload.display(
	            	this.context, 
	            	ApiClient.buildImageUrl(
	            		this.context, 
	            		categoryItem.imageUrl, 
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
	        // A fresh listener on every bind keeps a recycled tile's tap tied to the category now
	        // at this position, not to the one it showed before.
	        gridImageView.setOnClickListener(new CategoryGridItemClickListener(this, categoryItem));
        }
        return convertView;
    }
}
