/*
 * Scroll listener that hides the menu bar of the layout's activity once the list starts moving.
 */
package unnamed;

import android.widget.AbsListView;

import cn.prirelio.client1526665.CListActivity;

/**
 * Scrolling the list closes its menu.
 */
final class ListScrollListener implements AbsListView.OnScrollListener {
	final ListActivityLayout layout;

	/**
	 * The activity argument is ignored; the menu is reached through layout.activity instead.
	 */
	ListScrollListener(ListActivityLayout layout, CListActivity activity) {
		this.layout = layout;
	}

	/**
	 * Any state other than idle, that is touch scrolling or flinging, hides the menu once per
	 * state change. onScroll does nothing.
	 */
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE)
			CListActivity.getMenuBar(layout.activity).hideMenu();
	}

	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
