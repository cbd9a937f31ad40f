package cn.prirelio.client1526665;

import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.ChoiceList;
import unnamed.ImgTxtLoadTask;

/**
 * Image-text grid: tiles with a picture and a title, or a category list; reaching the end of the
 * shown items loads the next page behind a loading placeholder.
 */
public class CListGridImgTxtActivity extends CListGridActivity {
	public boolean forceRefresh;

	@Override
	Runnable loadTask() {
		return new ImgTxtLoadTask(this);
	}

	public void showFailure(CListGridImgTxtActivity a, ChoiceList status) {
		// Cleared so a later scroll can try the load again.
		a.isLoading = false;
		a.progressDialog.dismiss();
		showChoices(a, status);
	}

	/** A cancelled "load more": back to the page before it, without its placeholder. */
	public static void cancelLoadMore(CListGridImgTxtActivity activity) {
		activity.currentPage--;
		// The placeholder sits in whichever list is showing: the grid items, or the categories
		// when there are no grid items. It is the last entry there.
		ArrayList items = activity.gridItems.isEmpty() ? activity.categoryItems : activity.gridItems;
		items.remove(items.size() - 1);
		((BaseAdapter) activity.gridView.getAdapter()).notifyDataSetChanged();
	}

	/** When more pages remain, puts the placeholder after the items and loads the next page. */
	public static void loadMore(final CListGridImgTxtActivity a, ArrayList items, Object placeholder) {
		// Only one load at a time, and none past the last page.
		if (a.isLoading || a.currentPage >= a.totalPages)
			return;
		a.isLoading = true;
		// The placeholder goes in before the page is advanced and the thread is started.
		items.add(placeholder);
		a.currentPage++;
		setReload(a, false);
		new Thread(getLoadTask(a)).start();
		// The adapter is notified on the UI thread, after the placeholder has been added.
		a.gridView.post(new Runnable() {
			public void run() {
				((BaseAdapter) a.gridView.getAdapter()).notifyDataSetChanged();
			}
		});
	}
}
