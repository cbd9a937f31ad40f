/*
 * WebView client for the HTML mode activity. SSL errors cancel the load, and load errors post a
 * message to the activity's handler. Finished pages update the title, sync cookies and run page
 * scripts. Each link is first offered to ApiClient.handleUrl, whose result decides whether the
 * WebView loads it.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class HtmlWebViewClient extends WebViewClient {
	final HtmlModeActivity activity;

	public HtmlWebViewClient(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}

	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The error text goes through the activity's handler, so it is shown on that handler's
		// thread instead of inside this callback.
		this.activity.handler.post(new ErrorMessageRunnable(this, description));
	}

	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		// Reloads and Jump.aspx URLs under the app's base URL are left out. Every other URL is
		// pushed onto the history stack.
		if (!isReload && ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(AppConfig.getServerUrl(view.getContext(), ""))))) {
			this.activity.history.push(new HistoryEntry(url, false, true));
		}
	}

	public final void onPageFinished(WebView view, String url) {
		// Network image loading is turned back on once the page has finished.
		view.getSettings().setBlockNetworkImage(false);
		// When config asks for a custom title, neither the shown title nor pageTitle is changed.
		if (!this.activity.config.customTitle) {
			if (view.getTitle() != null) {
				this.activity.setTitle(Html.fromHtml(view.getTitle()));
			} else {
				this.activity.setTitle(R.string.title_edit_chapter);
			}

			// pageTitle keeps the raw title, which may be null, while the shown title has its HTML
			// decoded.
			this.activity.pageTitle = view.getTitle();
		}

		CookieSyncManager.getInstance().sync();
		(new PageScriptRunner(activity, url, 0)).start();
		super.onPageFinished(view, url);
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true stops the WebView from loading the URL; only a result asking for
		// in-WebView loading returns false.
		boolean handled = true;
		UrlHandleResult result = ApiClient.handleUrl(this.activity, url);
		if (result.loadInWebView) {
			super.shouldOverrideUrlLoading(view, url);
			handled = false;
		} else if (result.actionType == UrlActionType.ACTIONGROUP) {
			// An action group result carries its id as text: "12" is fed back as "actionitems:12",
			// and a non-numeric value throws NumberFormatException.
			int actionGroupId = Integer.parseInt(result.actionValue);

			ApiClient.handleUrl(this.activity, "actionitems:" + actionGroupId);
		}

		return handled;
	}
}
