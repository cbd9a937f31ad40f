/*
 * Binds the back, close, forward and reload buttons of a WebActivity to their listeners, installs
 * the alert chrome client and makes itself the WebView's client. On each history update that is
 * not a reload, it adds the url to the activity's urlHistory. It then shows the back image while
 * the view can go back and the close image otherwise.
 */
package unnamed;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.WebActivity;

/**
 * Wires the web browser's buttons, its alerts and its history of visited addresses.
 */
public final class WebBrowserHolder extends android.webkit.WebViewClient {
	final WebActivity webActivity;

	public WebBrowserHolder(WebActivity webActivity) {
		this.webActivity = webActivity;
		webActivity.findViewById(R.id.web_back).setOnClickListener(new WebBackClickListener(this, webActivity));
		webActivity.findViewById(R.id.web_close).setOnClickListener(new WebCloseClickListener(this, webActivity));
		webActivity.findViewById(R.id.web_forward).setOnClickListener(new WebForwardClickListener(this, webActivity));
		webActivity.findViewById(R.id.web_reload).setOnClickListener(new WebReloadClickListener(this, webActivity));
		webActivity.webView.setWebChromeClient(new WebAlertChromeClient(webActivity));
		webActivity.webView.setWebViewClient(this);
	}

	@Override
	public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
		// A reload revisits the same address, so it is not added a second time.
		if (!isReload)
			webActivity.urlHistory.add(url);
		WebActivity.getBackButton(webActivity).setImageResource(view.canGoBack() ? R.drawable.web_back : R.drawable.web_close);
	}
}
