/*
 * A background thread that fetches a script for the given page URL and type, then on the UI thread
 * runs it in the first WebView found among the window's views. Failures are only logged, so the
 * page stays as it is.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.net.URLEncoder;

/**
 * After a page has loaded, asks the server for the script that goes with it and runs that script
 * in the screen's WebView.
 */
public class PageScriptRunner extends Thread {
	final Activity activity;
	final String url;
	final int type;

	public PageScriptRunner(Activity activity, String url, int type) {
		this.activity = activity;
		this.url = url;
		this.type = type;
	}

	@Override
	public void run() {
		try {
			// The page URL is UTF-8 URL-encoded as the Url parameter, e.g. "a b?c" becomes
			// "a+b%3Fc", and the app's common parameters follow Type.
			final String script = FileDownloader.getContent(activity, AppConfig.getServerUrl(activity, "") + "/content/PageScript." + AppConfig.pageExtension
					+ "?Url=" + URLEncoder.encode(url, "UTF-8") + "&Type=" + type + AppConfig.getUrlParams(activity), 0, false, true);
			// An empty reply means there is no script, so nothing is posted.
			if (script.equals(""))
				return;
			// WebView calls must be made on the UI thread, hence the post.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					WebView view = findWebView(activity.getWindow().getDecorView());
					// With no WebView in the window, the script is dropped.
					if (view != null)
						view.evaluateJavascript(script, null);
				}
			});
		} catch (Exception e) {
			ApiClient.log("PageScriptRunner", url + ": " + e);
		}
	}

	/**
	 * Depth-first search, children in index order; returns the first WebView met, or null.
	 */
	static WebView findWebView(View view) {
		if (view instanceof WebView)
			return (WebView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			WebView found = findWebView(((ViewGroup) view).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}
}
