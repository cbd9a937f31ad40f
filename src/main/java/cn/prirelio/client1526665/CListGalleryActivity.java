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
	int screenWidth, galleryWidth, galleryHeight, totalPages = 1, selectedIndex = -1;
	boolean clearList = true, isLoading = true;
	MyGallery gallery;
	TextView caption;
	ListView rows;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new GalleryHandler(this);
		mainview.addView(new GalleryLayout(this, this));
		caption = (TextView) findViewById(R.id.gallery_caption);
		rows = (ListView) findViewById(R.id.gallery_rows);
		rows.setAdapter(new BannerAdapter(this, this));
		rows.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int state) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (total > 0 && first + visible == total && page < totalPages && !isLoading) {
					isLoading = true;
					page++;
					clearList = false;
					progressDialog.show();
					new Thread(getLoadRunnable(CListGalleryActivity.this)).start();
				}
			}
		});
	}

	public static void show(CListGalleryActivity a, PageResult result) {
		if (a.clearList) {
			a.gridItems.clear();
			a.galleryItems.clear();
			a.galleryItems.addAll(result.categories);
			// One adapter, so the chosen image and its caption stay as its rows reload.
			if (a.gallery.getAdapter() == null)
				a.gallery.setAdapter(new GalleryImageAdapter(a, a));
			else
				((BaseAdapter) a.gallery.getAdapter()).notifyDataSetChanged();
		}
		a.gridItems.addAll(result.gridItems);
		((BaseAdapter) a.rows.getAdapter()).notifyDataSetChanged();
		a.totalPages = result.paging.totalPages;
		a.selectedIndex = -1;
		for (int i = 0; i < result.actions.size(); i++)
			if (((ActionItem) result.actions.get(i)).sourceId.equals(a.actionItem.sourceId))
				a.selectedIndex = i;
		a.categoryInfo = new CategoryInfo(result.title, result.actions);
		new GalleryUpdateRunnable(a).run();
		a.isLoading = false;
	}

	/** A failure reply: its message, the actions it offers and, unless noRetry, Retry. */
	public static void showChoices(CListGalleryActivity a, ChoiceList status) {
		a.isLoading = false;
		CharSequence[] items = status.rows(a);
		new AlertDialog.Builder(a).setTitle(status.message).setItems(items, new DialogItemClickListener(a, status, items)).show();
	}

	/** A cancelled load: no longer loading and, after a "load more", back at the page before it. */
	public static void cancelLoad(CListGalleryActivity a) {
		a.isLoading = false;
		if (!a.clearList)
			a.page--;
	}

	public static Runnable getLoadRunnable(CListGalleryActivity a) {
		return new GalleryLoadRunnable(a);
	}

	public static void reloadCategory(CListGalleryActivity a, Context context) {
		a.page = 1;
		a.clearList = true;
		a.actionItem.extraParams = "";
		(a.innerMode ? ContentActivityGroup.groupMenuBar : a.menuBar).hideMenu();
		a.progressDialog.show();
		new Thread(getLoadRunnable(a)).start();
	}

	public static void setClearList(CListGalleryActivity a, boolean clear) {
		a.clearList = clear;
	}

	public static ArrayList getGridItems(CListGalleryActivity a) {
		return a.gridItems;
	}

	public static ArrayList getGalleryItems(CListGalleryActivity a) {
		return a.galleryItems;
	}

	public static int getSelectedIndex(CListGalleryActivity a) {
		return a.selectedIndex;
	}

	public static TextView getCaption(CListGalleryActivity a) {
		return a.caption;
	}

	public static MyGallery getGallery(CListGalleryActivity a) {
		return a.gallery;
	}

	public static void setGallery(CListGalleryActivity a, MyGallery gallery) {
		a.gallery = gallery;
	}

	public static int getScreenWidth(CListGalleryActivity a) {
		return a.screenWidth;
	}

	public static void setScreenWidth(CListGalleryActivity a, int width) {
		a.screenWidth = width;
	}

	public static int getGalleryWidth(CListGalleryActivity a) {
		return a.galleryWidth;
	}

	public static void setGalleryWidth(CListGalleryActivity a, int width) {
		a.galleryWidth = width;
	}

	public static int getGalleryHeight(CListGalleryActivity a) {
		return a.galleryHeight;
	}

	public static void setGalleryHeight(CListGalleryActivity a, int height) {
		a.galleryHeight = height;
	}
}
