/*
 * Feeds the image-text grid's category list from the activity's category items. Tapping a category
 * points the activity's action at that category, resets to page 1, marks a reload and starts the
 * activity's load task on a new thread behind its progress dialog. A ListLoadingPlaceholder row
 * shows the loading text and cannot be tapped.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.prirelio.client1526665.CListGridImgTxtActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

/**
 * The category list of an image-text grid; a row shows page 1 of its category; binding the last
 * row loads the next page.
 */
public final class CategoryListAdapter extends BaseAdapter {
	ArrayList items;
	final CListGridImgTxtActivity activity;
	final Context context;

	public CategoryListAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		items = CListGridImgTxtActivity.getCategoryItems(activity);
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
		final CategoryItem item = (CategoryItem) items.get(position);
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		((TextView) convertView).setText(item instanceof ListLoadingPlaceholder ? context.getString(R.string.common_loading) : Html.fromHtml(item.title));
		// Set on every bind because rows are recycled; a placeholder gets null so a reused row
		// loses the click of the category it showed before.
		convertView.setOnClickListener(item instanceof ListLoadingPlaceholder ? null : new View.OnClickListener() {
			public void onClick(View v) {
				activity.actionItem.categoryId = item.id;
				activity.currentPage = 1;
				CListGridImgTxtActivity.setReload(activity, true);
				activity.progressDialog.show();
				new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
			}
		});
		// With five items, binding position 4 asks the activity for more and passes a placeholder
		// row; when the placeholder itself is last, nothing more is asked.
		if (position == items.size() - 1 && !(item instanceof ListLoadingPlaceholder))
			CListGridImgTxtActivity.loadMore(activity, items, new ListLoadingPlaceholder());
		return convertView;
	}
}
