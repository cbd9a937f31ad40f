/*
 * Reload button for the web page view: each click reloads the WebView's current page.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;

public final class ReloadClickListener implements View.OnClickListener {
	private HtmlModeActivity activity;

	public ReloadClickListener(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.webView.reload();
	}
}
