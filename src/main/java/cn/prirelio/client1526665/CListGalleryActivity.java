/*
 * Shows a gallery of category images above a list of banner or product rows, both filled from a
 * PageResult by show. Each page is loaded by a new GalleryLoadRunnable on its own thread, and
 * failures reach showChoices. onCreate replaces handler with a GalleryHandler, so every post
 * through handler goes to it. Scrolling the rows to the end starts the next page when more pages
 * remain and no load is running. isLoading starts true and is cleared by show, showChoices or
 * cancelLoad, which keeps loads one at a time.
 */
package cn.prirelio.client1526665;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.prirelio.client1526665.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.BannerAdapter;
import unnamed.CategoryInfo;
import unnamed.ChoiceList;
import unnamed.DialogItemClickListener;
import unnamed.GalleryHandler;
import unnamed.GalleryImageAdapter;
import unnamed.GalleryLayout;
import unnamed.GalleryLoadRunnable;
import unnamed.GalleryUpdateRunnable;
import unnamed.PageResult;

/**
 * Gallery: large images of the page's category items over rows of banners or products, page by
 * page; its categories make the menu.
 */
public class CListGalleryActivity extends BaseActivity {
	public ActionItem actionItem;
	public int page = 1;
	public ProgressDialog progressDialog;
	public boolean innerMode;
	public CategoryInfo categoryInfo;
	ArrayList gridItems = new ArrayList();
	ArrayList galleryItems = new ArrayList();
	/**
	 * totalPages starts at 1, so no "load more" happens before a page has reported its count;
	 * selectedIndex is -1 when no action matches.
	 */
	int screenWidth, galleryWidth, galleryHeight, totalPages = 1, selectedIndex = -1;
	/**
	 * isLoading starts true so the scroll listener cannot start a load before the first page
	 * arrives.
	 */
	boolean clearList = true, isLoading = true;
	MyGallery gallery;
	TextView caption;
	ListView rows;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces BaseActivity's plain handler before any thread is started here.
		handler = new GalleryHandler(this);
		mainview.addView(new GalleryLayout(this, this));
		caption = (TextView) findViewById(R.id.gallery_caption);
		rows = (ListView) findViewById(R.id.gallery_rows);
		rows.setAdapter(new BannerAdapter(this, this));
		rows.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int state) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				// For example, first 5 with 5 visible of total 10 on page 1 of 3 gives 5+5 == 10,
				// so page 2 is loaded and appended; total > 0 keeps an empty list from firing.
				if (total > 0 && first + visible == total && page < totalPages && !isLoading) {
					// Set before the thread starts so the next scroll callbacks do not start a
					// second load.
					isLoading = true;
					page++;
					clearList = false;
					// progressDialog is not created in this class; it must be set before the first
					// scroll load.
					progressDialog.show();
					new Thread(getLoadRunnable(CListGalleryActivity.this)).start();
				}
			}
		});
	}

	public static void show(CListGalleryActivity activity, PageResult result) {
		if (activity.clearList) {
			activity.gridItems.clear();
			activity.galleryItems.clear();
			// The gallery takes the categories of a replacing page; appended pages only add rows.
			activity.galleryItems.addAll(result.categories);
			// One adapter, so the chosen image and its caption stay as its rows reload.
			if (activity.gallery.getAdapter() == null)
				activity.gallery.setAdapter(new GalleryImageAdapter(activity, activity));
			else
				((BaseAdapter) activity.gallery.getAdapter()).notifyDataSetChanged();
		}
		// Rows are always appended; for a replacing page they were cleared above first.
		activity.gridItems.addAll(result.gridItems);
		((BaseAdapter) activity.rows.getAdapter()).notifyDataSetChanged();
		// The scroll listener compares page against this value.
		activity.totalPages = result.paging.totalPages;
		activity.selectedIndex = -1;
		// The last match wins; the value stays -1 when no page action has this screen's sourceId.
		for (int i = 0; i < result.actions.size(); i++)
			if (((ActionItem) result.actions.get(i)).sourceId.equals(activity.actionItem.sourceId))
				activity.selectedIndex = i;
		activity.categoryInfo = new CategoryInfo(result.title, result.actions);
		// Run directly, not posted, so show must be called on the UI thread.
		new GalleryUpdateRunnable(activity).run();
		activity.isLoading = false;
	}

	/** A failure reply: its message, the actions it offers and, unless noRetry, Retry. */
	public static void showChoices(CListGalleryActivity activity, ChoiceList status) {
		// Cleared so that a later scroll can start a load again.
		activity.isLoading = false;
		CharSequence[] items = status.rows(activity);
		new AlertDialog.Builder(activity).setTitle(status.message).setItems(items, new DialogItemClickListener(activity, status, items)).show();
	}

	/** A cancelled load: no longer loading and, after a "load more", back at the page before it. */
	public static void cancelLoad(CListGalleryActivity activity) {
		activity.isLoading = false;
		// Stepping back undoes the page++ of the scroll listener.
		if (!activity.clearList)
			activity.page--;
	}

	public static Runnable getLoadRunnable(CListGalleryActivity activity) {
		// A new runnable is made on each call.
		return new GalleryLoadRunnable(activity);
	}

	public static void reloadCategory(CListGalleryActivity activity, Context context) {
		activity.page = 1;
		activity.clearList = true;
		// A new category drops the extra parameters of the previous one.
		activity.actionItem.extraParams = "";
		(activity.innerMode ? ContentActivityGroup.groupMenuBar : activity.menuBar).hideMenu();
		activity.progressDialog.show();
		new Thread(getLoadRunnable(activity)).start();
	}

	public static void setClearList(CListGalleryActivity activity, boolean clear) {
		activity.clearList = clear;
	}

	public static ArrayList getGridItems(CListGalleryActivity activity) {
		return activity.gridItems;
	}

	public static ArrayList getGalleryItems(CListGalleryActivity activity) {
		return activity.galleryItems;
	}

	public static int getSelectedIndex(CListGalleryActivity activity) {
		return activity.selectedIndex;
	}

	public static TextView getCaption(CListGalleryActivity activity) {
		return activity.caption;
	}

	public static MyGallery getGallery(CListGalleryActivity activity) {
		return activity.gallery;
	}

	public static void setGallery(CListGalleryActivity activity, MyGallery gallery) {
		activity.gallery = gallery;
	}

	public static int getScreenWidth(CListGalleryActivity activity) {
		return activity.screenWidth;
	}

	public static void setScreenWidth(CListGalleryActivity activity, int width) {
		activity.screenWidth = width;
	}

	public static int getGalleryWidth(CListGalleryActivity activity) {
		return activity.galleryWidth;
	}

	public static void setGalleryWidth(CListGalleryActivity activity, int width) {
		activity.galleryWidth = width;
	}

	public static int getGalleryHeight(CListGalleryActivity activity) {
		return activity.galleryHeight;
	}

	public static void setGalleryHeight(CListGalleryActivity activity, int height) {
		activity.galleryHeight = height;
	}
}
