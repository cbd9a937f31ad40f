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

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup parent) {
		final CategoryItem item = (CategoryItem) items.get(i);
		if (view == null)
			view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		((TextView) view).setText(item instanceof ListLoadingPlaceholder ? context.getString(R.string.common_loading) : Html.fromHtml(item.title));
		view.setOnClickListener(item instanceof ListLoadingPlaceholder ? null : new View.OnClickListener() {
			public void onClick(View v) {
				activity.actionItem.categoryId = item.id;
				activity.currentPage = 1;
				CListGridImgTxtActivity.setReload(activity, true);
				activity.progressDialog.show();
				new Thread(CListGridImgTxtActivity.getLoadTask(activity)).start();
			}
		});
		if (i == items.size() - 1 && !(item instanceof ListLoadingPlaceholder))
			CListGridImgTxtActivity.loadMore(activity, items, new ListLoadingPlaceholder());
		return view;
	}
}
