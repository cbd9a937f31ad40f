/*
 * Adapter for the image-text grid over the activity's list of GridItem. Each tile gets an image
 * box as tall as the column width, loaded asynchronously behind a gray placeholder, and its title
 * as HTML. A GridLoadingPlaceholder tile shows a loading label instead and cannot be clicked.
 * Binding the last position asks the activity to load more, passing a new placeholder tile.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CListGridImgTxtActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

/**
 * Image-text tiles; a tile runs its selected or first action; binding the last tile loads the next
 * page.
 */
public final class ImgTxtGridAdapter extends BaseAdapter {
	ArrayList items;
	final CListGridImgTxtActivity activity;
	final Context context;

	public ImgTxtGridAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		items = CListGridImgTxtActivity.getGridItems(activity);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		final GridItem item = (GridItem) items.get(position);
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.imgtxt_item, parent, false);
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		TextView title = (TextView) convertView.findViewById(R.id.title);
		// The height is set on every bind because recycled views keep whatever a previous tile
		// left.
		image.getLayoutParams().height = activity.columnWidth;
		if (item instanceof GridLoadingPlaceholder) {
			image.setImageBitmap(activity.graybmp);
			title.setText(R.string.common_loading);
			// The listener is cleared because a recycled view may still carry a previous tile's
			// click action.
			convertView.setOnClickListener(null);
			return convertView;
		}
		activity.imageDownload.display(context, ApiClient.buildImageUrl(context, item.imageUrl, activity.columnWidth, activity.columnWidth), image, activity.graybmp, 0, 0, null, 0);
		title.setText(Html.fromHtml(item.title));
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The first action is the default, a selected one replaces it, and an empty list
				// leaves nothing to run.
				ActionItem action = item.actions.isEmpty() ? null : (ActionItem) item.actions.get(0);
				for (Object o : item.actions)
					if (((ActionItem) o).selected) {
						action = (ActionItem) o;
						break;
					}
				if (action != null)
					ActionHandler.handle(activity, action);
			}
		});
		// Each bind of the last position calls loadMore again, including rebinding during
		// scrolling.
		if (position == items.size() - 1)
			CListGridImgTxtActivity.loadMore(activity, items, new GridLoadingPlaceholder());
		return convertView;
	}
}
