/*
 * Reads one article, taken from the ActionItem's sourceId and extraParams, in a WebView.
 * loadRunnable fetches the JSON on a background thread, and show() on the UI thread renders it as
 * html shaped by the htmlshow preferences. Two stacks of HistoryEntry form back and forward
 * history. showStep replays a step, loading it directly in the WebView for web pages and
 * refetching it for articles. The static accessors give the layout and listener classes in another
 * package the buttons and the drag state.
 */
package cn.prirelio.client1526665;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.CloseMenuListener;
import unnamed.Content;
import unnamed.ContentShowLayout;
import unnamed.FileDownloader;
import unnamed.HistoryEntry;
import unnamed.HtmlImageToggleListener;
import unnamed.NightModeMenuListener;
import unnamed.NoOptimizeMenuClickListener;
import unnamed.TextSizeMenuClickListener;
import unnamed.UpdateContentViewRunnable;

/**
 * The content reader: an article of its ActionItem in the WebView, built with the reader's
 * settings (prefs htmlshow), with its own history of articles and visited pages.
 */
public class ContentShowActivity extends BaseActivity {
	public boolean innerMode;
	public WebView webView;
	public ProgressDialog progressDialog;
	public AlertDialog dialog;
	/**
	 * The top of backHistory is always the step now shown.
	 */
	public Stack<HistoryEntry> backHistory = new Stack<HistoryEntry>();
	public Stack<HistoryEntry> forwardHistory = new Stack<HistoryEntry>();
	public boolean loadInWebView;
	public String contentId;
	public String contentParam;
	public ArrayList actionItems = new ArrayList();
	public Content content;
	/** 1: the next load shows a step of the history again, so it is not added to it. */
	public int loadMode;
	/**
	 * Starts at 1; it is sent as PageIndex.
	 */
	public int pageIndex = 1;
	ImageView computerButton, previousPageButton, nextPageButton, backButton, refreshButton;
	LinearLayout navigationColumn;
	/**
	 * Touch positions in pixels for dragging the navigation column, read and written only through
	 * the accessors below.
	 */
	int lastTouchY, downY;
	boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The fields are set before super.onCreate, so they are already in place during the base
		// class's setup.
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		contentId = item.sourceId;
		contentParam = item.extraParams;
		super.onCreate(savedInstanceState);
		mainview.addView(new ContentShowLayout(this, this));
	}

	/** Loads the content contentId with contentParam and shows it. */
	public final Runnable loadRunnable = new Runnable() {
		public void run() {
			SharedPreferences prefs = getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
			try {
				// contentParam is appended directly, so it must start with "&" when not empty. For
				// example, id 12 with the default settings gives
				// ...Content.<ext>?ContentID=12&PageIndex=1&ShowImg=1&NoOptimize=0, then
				// contentParam, then the common url parameters.
				String url = AppConfig.getServerUrl(ContentShowActivity.this, "") + "/content/Content." + AppConfig.pageExtension + "?ContentID=" + contentId
						+ "&PageIndex=" + pageIndex + "&ShowImg=" + prefs.getInt("ShowImg", 1) + "&NoOptimize=" + prefs.getInt("NoOptimize", 0) + contentParam
						+ AppConfig.getUrlParams(ContentShowActivity.this);
				final JSONObject reply = new JSONObject(FileDownloader.getContent(ContentShowActivity.this, url, 0, false, true));
				// The reply is handed to the UI thread because show() updates views.
				handler.post(new Runnable() {
					public void run() {
						show(reply);
					}
				});
			} catch (final Exception e) {
				handler.post(new Runnable() {
					public void run() {
						// show(null) dismisses the progress dialog and resets loadMode before the
						// error message appears.
						show(null);
						new AlertDialog.Builder(ContentShowActivity.this).setTitle(R.string.MsgAlert_Title).setMessage(e.getMessage()).setPositiveButton(R.string.MsgSure, null).show();
					}
				});
			}
		}
	};

	void show(JSONObject reply) {
		progressDialog.dismiss();
		// The flag is read once and cleared at once, so it affects only this load.
		boolean again = loadMode == 1;
		loadMode = 0;
		if (reply == null)
			return;
		JSONObject status = reply.optJSONObject("status");
		if (!status.optBoolean("success")) {
			new AlertDialog.Builder(this).setTitle(R.string.MsgAlert_Title).setMessage(status.optString("message")).setPositiveButton(R.string.MsgSure, null).show();
			return;
		}
		content = new Content(reply);
		actionItems = new ArrayList();
		JSONArray list = reply.optJSONArray("actions");
		for (int i = 0; list != null && i < list.length(); i++)
			actionItems.add(new ActionItem(list.optJSONObject(i)));
		// The history key is the id and the parameters joined by a newline. showStep splits that
		// key at the first newline only, so the id must not contain one.
		String step = contentId + "\n" + contentParam;
		// A new article is pushed only when it differs from the top, so reloading the same step
		// adds no duplicate. A new step clears forward history, as in a browser.
		if (!again && (backHistory.isEmpty() || !backHistory.peek().url.equals(step))) {
			backHistory.push(new HistoryEntry(step, true, false));
			forwardHistory.clear();
		}
		loadInWebView = false;
		// Using the server address as the base lets relative links and images in the html resolve
		// against the server.
		webView.loadDataWithBaseURL(AppConfig.getServerUrl(this, ""), getHtml(this), "text/html", "utf-8", "");
		new UpdateContentViewRunnable(this).run();
	}

	/** The article as html, in the reader's text size and mode, with or without its images. */
	public static String getHtml(ContentShowActivity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		String body = activity.content.html;
		if (prefs.getInt("ShowImg", 1) == 0)
			body = body.replaceAll("<img[^>]*>", "");
		if (prefs.getInt("NoOptimize", 0) == 1)
			return body;
		int size = prefs.getInt("txtSize", android.R.style.TextAppearance_Small);
		// Small maps to 14 px and Medium to 17; any other stored value gives 20.
		int px = size == android.R.style.TextAppearance_Small ? 14 : size == android.R.style.TextAppearance_Medium ? 17 : 20;
		boolean night = prefs.getBoolean("NightMode", false);
		return "<html><head><style>body{font-size:" + px + "px;color:" + (night ? "#cccccc" : "#222222") + ";background:" + (night ? "#111111" : "#ffffff")
				+ "}img{max-width:100%}</style></head><body><h3>" + activity.content.title + "</h3>" + body + "</body></html>";
	}

	void showStep(HistoryEntry entry) {
		if (entry.web) {
			// Web steps load straight in the WebView without calling the server.
			loadInWebView = false;
			webView.loadUrl(entry.url);
			return;
		}
		String[] step = entry.url.split("\n", 2);
		contentId = step[0];
		contentParam = step[1];
		// Marks the fetch as a replay, so show() leaves the history unchanged.
		loadMode = 1;
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	public void goBack() {
		// Needs at least two steps in backHistory: the current one, which moves to forward, and
		// the one to show.
		forwardHistory.push(backHistory.pop());
		showStep(backHistory.peek());
	}

	public void goForward() {
		if (forwardHistory.isEmpty())
			return;
		backHistory.push(forwardHistory.pop());
		showStep(backHistory.peek());
	}

	public void refresh() {
		// Refetches the current step as a replay, so the history stays as it is.
		showStep(backHistory.peek());
	}

	public void refreshView() {
		if (dialog != null)
			dialog.dismiss();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Each label names the action the item performs, based on the current setting; for
		// example, day mode is offered while night mode is on.
		SharedPreferences prefs = getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		menu.add(R.string.text_size_title).setOnMenuItemClickListener(new TextSizeMenuClickListener(this));
		menu.add(prefs.getBoolean("NightMode", false) ? R.string.daymode : R.string.nightmode).setOnMenuItemClickListener(new NightModeMenuListener(this));
		menu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.strunnohtmlimg2 : R.string.strnohtmlimg2).setOnMenuItemClickListener(new HtmlImageToggleListener(this));
		menu.add(prefs.getInt("NoOptimize", 0) == 0 ? R.string.optimize_off : R.string.optimize_on).setOnMenuItemClickListener(new NoOptimizeMenuClickListener(this));
		menu.add(R.string.MsgClose).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
	}

	public static void setComputerButton(ContentShowActivity activity, ImageView v) {
		activity.computerButton = v;
	}

	public static void setPreviousPageButton(ContentShowActivity activity, ImageView v) {
		activity.previousPageButton = v;
	}

	public static void setNextPageButton(ContentShowActivity activity, ImageView v) {
		activity.nextPageButton = v;
	}

	public static void setBackButton(ContentShowActivity activity, ImageView v) {
		activity.backButton = v;
	}

	public static void setRefreshButton(ContentShowActivity activity, ImageView v) {
		activity.refreshButton = v;
	}

	public static void setNavigationColumn(ContentShowActivity activity, LinearLayout v) {
		activity.navigationColumn = v;
	}

	/** The navigation column's "previous". */
	public static View getBackButton(ContentShowActivity activity) {
		return activity.previousPageButton;
	}

	/**
	 * The accessor names differ from the fields: forward returns the next-page button, floating
	 * back returns backButton, and show-navigation returns computerButton.
	 */
	public static ImageView getForwardButton(ContentShowActivity activity) {
		return activity.nextPageButton;
	}

	public static View getRefreshButton(ContentShowActivity activity) {
		return activity.refreshButton;
	}

	public static View getFloatingBackButton(ContentShowActivity activity) {
		return activity.backButton;
	}

	public static View getShowNavigationButton(ContentShowActivity activity) {
		return activity.computerButton;
	}

	public static LinearLayout getNavigationColumn(ContentShowActivity activity) {
		return activity.navigationColumn;
	}

	public static int getLastTouchY(ContentShowActivity activity) {
		return activity.lastTouchY;
	}

	public static void setLastTouchY(ContentShowActivity activity, int y) {
		activity.lastTouchY = y;
	}

	public static int getDownY(ContentShowActivity activity) {
		return activity.downY;
	}

	public static void setDownY(ContentShowActivity activity, int y) {
		activity.downY = y;
	}

	public static boolean isDragging(ContentShowActivity activity) {
		return activity.dragging;
	}

	public static void setDragging(ContentShowActivity activity, boolean dragging) {
		activity.dragging = dragging;
	}

	public static int getMaxBottom(ContentShowActivity activity) {
		// The WebView's height in pixels, which is 0 before layout.
		return activity.webView.getHeight();
	}
}
