/*
 * Shows a browser screen from the web layout and loads the address in the intent's ActionItem. A
 * relative sourceId is put after the result of AppConfig.getServerUrl. A WebBrowserHolder is built
 * with the activity. That holder can reach the web view, the public urlHistory list and, through
 * getBackButton, the back button image.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.WebBrowserHolder;

/**
 * A simple browser for an address (sourceId, on the server when relative) with back, close,
 * forward and reload.
 */
public class WebActivity extends Activity {
	public WebView webView;
	public ArrayList<String> urlHistory = new ArrayList<String>();
	ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		backButton = (ImageView) findViewById(R.id.web_back);
		new WebBrowserHolder(this);
		String url = ((ActionItem) getIntent().getSerializableExtra("ActionItem")).sourceId;
		// Any sourceId starting with "http" is used as it is, and that includes https. Any other
		// sourceId, for example "page/a.html", is appended to the server URL.
		webView.loadUrl(url.startsWith("http") ? url : AppConfig.getServerUrl(this, "") + url);
	}

	/**
	 * Static accessor for the package-private back button, so code outside this package can reach
	 * it when it holds the activity.
	 */
	public static ImageView getBackButton(WebActivity activity) {
		return activity.backButton;
	}
}
