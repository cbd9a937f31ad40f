/*
 * Shows a web page for the ActionItem passed in the intent. A sourceId starting with http loads as
 * given; any other sourceId is appended to AppConfig.getServerUrl. onCreate wires the toolbar
 * buttons, the panel grip, the floating button and the WebView to listener objects that each
 * receive this activity. It also registers the activity with MyApplication, so a global exit can
 * finish it. The back key walks the WebView history first and asks for confirmation only when no
 * history is left. Touch coordinates, flags and panel views are handed out through static
 * accessors.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.BrowserBackClickListener;
import unnamed.CancelDialogListener;
import unnamed.DownloadPromptListener;
import unnamed.ExitConfirmHandler;
import unnamed.ExitDialogListener;
import unnamed.ForwardClickListener;
import unnamed.HistoryEntry;
import unnamed.HtmlBackClickListener;
import unnamed.HtmlConfig;
import unnamed.HtmlModeHolder;
import unnamed.HtmlWebViewClient;
import unnamed.JsAlertChromeClient;
import unnamed.PanelDragTouchListener;
import unnamed.PanelShowTouchListener;
import unnamed.ReloadClickListener;

/**
 * The in-app browser for an action's page (sourceId, on the server when relative): a toolbar, a
 * panel shown by touching the page and hidden by its grip, and a floating button that goes back.
 */
public class HtmlModeActivity extends Activity {
	public WebView webView;
	/**
	 * Created while the activity is constructed on the main thread, so anything posted to it runs
	 * on the UI thread.
	 */
	public Handler handler = new Handler();
	public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public HtmlConfig config = new HtmlConfig();
	public String pageTitle;
	/**
	 * Touch positions and drag flags. This class only stores them and hands them out through the
	 * static accessors below.
	 */
	int lastY, startY, downY;
	boolean moving, dragging;
	View root, docker, panel, handle, toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(R.layout.htmlmode);
		MyApplication.instance.addActivity(this);
		root = findViewById(R.id.html_root);
		docker = findViewById(R.id.html_docker);
		panel = findViewById(R.id.html_panel);
		handle = findViewById(R.id.html_handle);
		toolbar = findViewById(R.id.html_toolbar);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new HtmlWebViewClient(this));
		webView.setWebChromeClient(new JsAlertChromeClient(this));
		webView.setDownloadListener(new DownloadPromptListener(this));
		webView.setOnTouchListener(new PanelShowTouchListener(this));
		findViewById(R.id.html_back).setOnClickListener(new BrowserBackClickListener(this));
		findViewById(R.id.html_forward).setOnClickListener(new ForwardClickListener(this));
		findViewById(R.id.html_reload).setOnClickListener(new ReloadClickListener(this));
		findViewById(R.id.html_panel_back).setOnClickListener(new HtmlBackClickListener(this));
		findViewById(R.id.html_grip).setOnTouchListener(new PanelDragTouchListener(this));
		findViewById(R.id.html_float).setOnTouchListener(new ExitConfirmHandler(this));
		new HtmlModeHolder(this);
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// A non-empty title becomes the window title, and onTitleChanged also copies it into
		// html_title. An empty title leaves the default.
		config.customTitle = !item.title.equals("");
		if (config.customTitle)
			setTitle(item.title);
		// The prefix test also matches https, so both schemes load unchanged. Anything else is
		// joined directly onto the server URL.
		webView.loadUrl(item.sourceId.startsWith("http") ? item.sourceId : AppConfig.getServerUrl(this, "") + item.sourceId);
	}

	@Override
	public void onBackPressed() {
		// The activity is left only through the confirm dialog. While the WebView still has
		// history, Back steps through pages instead.
		if (webView.canGoBack())
			webView.goBack();
		else
			new AlertDialog.Builder(this).setIcon(R.drawable.ic_dialog_info).setTitle(R.string.notice).setMessage(R.string.question_exit)
					.setPositiveButton(R.string.label_exit, new ExitDialogListener(this)).setNegativeButton(R.string.label_cancel, new CancelDialogListener(this)).show();
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		// Runs for every setTitle call and keeps the custom html_title view in step with the
		// activity title.
		super.onTitleChanged(title, color);
		((TextView) findViewById(R.id.html_title)).setText(title);
	}

	public static int getLastY(HtmlModeActivity activity) {
		return activity.lastY;
	}

	public static void setLastY(HtmlModeActivity activity, int y) {
		activity.lastY = y;
	}

	public static int getStartY(HtmlModeActivity activity) {
		return activity.startY;
	}

	public static void setStartY(HtmlModeActivity activity, int y) {
		activity.startY = y;
	}

	public static int getDownY(HtmlModeActivity activity) {
		return activity.downY;
	}

	public static void setDownY(HtmlModeActivity activity, int y) {
		activity.downY = y;
	}

	public static boolean isMoving(HtmlModeActivity activity) {
		return activity.moving;
	}

	public static void setMoving(HtmlModeActivity activity, boolean moving) {
		activity.moving = moving;
	}

	public static boolean isDragging(HtmlModeActivity activity) {
		return activity.dragging;
	}

	public static void setDragging(HtmlModeActivity activity, boolean dragging) {
		activity.dragging = dragging;
	}

	public static View getDocker(HtmlModeActivity activity) {
		return activity.docker;
	}

	public static View getPanelView(HtmlModeActivity activity) {
		return activity.panel;
	}

	public static View getHandleView(HtmlModeActivity activity) {
		return activity.handle;
	}

	public static View getToolbarView(HtmlModeActivity activity) {
		return activity.toolbar;
	}

	/**
	 * The height of html_root as last laid out. It is 0 before the first layout pass.
	 */
	public static int getMaxBottom(HtmlModeActivity activity) {
		return activity.root.getHeight();
	}
}
