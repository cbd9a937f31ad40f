/*
 * Forward button for the web page view: it moves forward in the WebView's history only when there
 * is a page to move to.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;

public final class ForwardClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public ForwardClickListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (this.activity.webView.canGoForward())
			this.activity.webView.goForward();
	}
}
