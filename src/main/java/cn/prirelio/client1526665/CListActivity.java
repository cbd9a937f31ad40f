/*
 * Shows a paged list for the ActionItem set on it, with the reply's categories in the menu bar.
 * loadRunnable fetches page `page` on a worker thread and posts either show or the failure dialog
 * to the handler. show replaces the rows or appends to them, depending on clearList.
 * reloadCategory and the dialog's Retry show the loading dialog first and then start the load. In
 * inner mode, the menu bar and the title belong to ContentActivityGroup.
 */
package cn.prirelio.client1526665;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.prirelio.client1526665.component.MenuBar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ActionListAdapter;
import unnamed.AppConfig;
import unnamed.CategoryItem;
import unnamed.ChoiceList;
import unnamed.FileDownloader;
import unnamed.ListActivityLayout;
import unnamed.LoadMoreItem;

/**
 * A content list, loaded page by page for its ActionItem; its categories make the menu.
 */
public class CListActivity extends BaseActivity {
	public ListView listView;
	public ActionItem actionItem;
	/**
	 * One-based number of the page that loadRunnable requests.
	 */
	public int page = 1;
	/**
	 * True once the last page is shown, or when the reply has no paging.
	 */
	public boolean allLoaded;
	/**
	 * Rows for the adapter: CategoryItem rows followed by at most one LoadMoreItem.
	 */
	ArrayList items = new ArrayList();
	ArrayList categories = new ArrayList();
	/**
	 * When true, the next reply replaces the rows; when false, it is appended after the trailing
	 * LoadMoreItem is dropped.
	 */
	boolean clearList = true;
	boolean innerMode;
	int uiControl;
	/**
	 * Index in categories of the entry whose sourceId matches the list's, or -1.
	 */
	int selectedIndex = -1;
	/**
	 * Created by showLoading; show and the failure path both dismiss it, so showLoading must run
	 * before loadRunnable is started.
	 */
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new ListActivityLayout(this, this));
	}

	/** Loads page `page` and shows it, replacing the rows when clearList is set. */
	final Runnable loadRunnable = new Runnable() {
		public void run() {
			try {
				// Ten rows per page; actionItem.extraParams is appended as it is, so when not
				// empty it must begin with &.
				String url = AppConfig.getServerUrl(CListActivity.this, "") + "/content/CList." + AppConfig.pageExtension + "?ActionID=" + actionItem.actionId
						+ "&SourceID=" + actionItem.sourceId + "&ZID=" + actionItem.zid + "&PageIndex=" + page + "&PageSize=10" + actionItem.extraParams
						+ AppConfig.getUrlParams(CListActivity.this);
				// The download and the parse run off the UI thread; only the result is posted
				// back.
				final JSONObject reply = new JSONObject(FileDownloader.getContent(CListActivity.this, url, 0, false, true));
				handler.post(new Runnable() {
					public void run() {
						show(reply);
					}
				});
			} catch (final Exception e) {
				handler.post(new Runnable() {
					public void run() {
						progressDialog.dismiss();
						// The exception's message becomes the title, and the status is built from
						// an empty object.
						showStatus(new ChoiceList(new JSONObject()), e.getMessage());
					}
				});
			}
		}
	};

	void show(JSONObject reply) {
		progressDialog.dismiss();
		// A reply without a status object hands ChoiceList null.
		ChoiceList status = new ChoiceList(reply.optJSONObject("status"));
		if (!status.success) {
			showStatus(status, status.message);
			return;
		}
		// For "load more", the old LoadMoreItem is removed so the new rows follow the last real
		// row.
		if (clearList)
			items.clear();
		else if (!items.isEmpty() && items.get(items.size() - 1) instanceof LoadMoreItem)
			items.remove(items.size() - 1);
		JSONArray rows = reply.optJSONArray("items");
		for (int i = 0; rows != null && i < rows.length(); i++)
			items.add(new CategoryItem(rows.optJSONObject(i)));
		JSONObject paging = reply.optJSONObject("paging");
		// For example, page 2 of totalPages 3 is not all loaded and gets a footer; a missing
		// totalPages reads as 0, so everything counts as loaded.
		allLoaded = paging == null || page >= paging.optInt("totalPages");
		if (!allLoaded)
			items.add(new LoadMoreItem(getString(R.string.load_more)));
		// A fresh adapter is set after every page.
		listView.setAdapter(new ActionListAdapter(this, this));
		categories.clear();
		// The loop has no break, so with duplicate sourceIds the last match is selected.
		selectedIndex = -1;
		JSONArray list = reply.optJSONArray("categories");
		for (int i = 0; list != null && i < list.length(); i++) {
			ActionItem category = new ActionItem(list.optJSONObject(i));
			if (category.sourceId.equals(actionItem.sourceId))
				selectedIndex = i;
			categories.add(category);
		}
		// Below this, inner mode writes the title to the group's title text instead of this
		// screen's.
		getMenuBar(this).setlistAdapter(this, categories);
		(innerMode ? ContentActivityGroup.groupTitleText : titleText).setText(Html.fromHtml(reply.optString("title")));
	}

	/** The failure: its message, the actions it offers, and retry. */
	void showStatus(final ChoiceList status, String message) {
		// One row per offered action; an empty list gives a dialog with only the message and the
		// buttons.
		String[] titles = new String[status.actions.size()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = ((ActionItem) status.actions.get(i)).title;
		new AlertDialog.Builder(this).setTitle(message).setItems(titles, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ActionHandler.handle(CListActivity.this, (ActionItem) status.actions.get(which));
			}
		}).setPositiveButton(R.string.MsgRetry, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Retry loads the same page with the same clearList, so a failed "load more" is
				// retried as an append.
				showLoading(CListActivity.this);
				new Thread(loadRunnable).start();
			}
		}).setNegativeButton(R.string.MsgCancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// A cancelled "load more" steps back, so the footer asks for the same page again.
				if (!clearList) {
					page--;
					((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
				}
			}
		}).show();
	}

	public static MenuBar getMenuBar(CListActivity activity) {
		// Inner mode uses the group's shared menu bar.
		return activity.innerMode ? ContentActivityGroup.groupMenuBar : activity.menuBar;
	}

	public static void setClearList(CListActivity activity, boolean clear) {
		activity.clearList = clear;
	}

	public static void showLoading(CListActivity activity) {
		if (activity.progressDialog == null)
			activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage(activity.getString(R.string.common_loading));
		activity.progressDialog.show();
	}

	public static Runnable getLoadRunnable(CListActivity activity) {
		return activity.loadRunnable;
	}

	public static ArrayList getItems(CListActivity activity) {
		return activity.items;
	}

	public static int getSelectedIndex(CListActivity activity) {
		return activity.selectedIndex;
	}

	public static void reloadCategory(CListActivity activity, Context context) {
		// Choosing a category starts over: page 1, replace the rows, close the menu, then load.
		activity.page = 1;
		activity.clearList = true;
		getMenuBar(activity).hideMenu();
		showLoading(activity);
		new Thread(activity.loadRunnable).start();
	}

	public static void setUiControl(CListActivity activity, int uiControl) {
		activity.uiControl = uiControl;
	}

	public static void setInnerMode(CListActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}

	public static boolean isInnerMode(CListActivity activity) {
		return activity.innerMode;
	}
}
