/*
 * Drives the web screen's forward button, reaching the WebView through the WebBrowserHolder's
 * activity. Unlike the back and close handlers, it never changes the back button icon.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.WebActivity;

final class WebForwardClickListener implements View.OnClickListener
{
	private WebBrowserHolder holder;
	
	WebForwardClickListener(WebBrowserHolder holder, WebActivity activity)
	{
		this.holder = holder;
	}

	/**
	 *		处理网页前进按钮点击事件
	 *		功能描述:
	 *		如果前方有页面，则跳至前方页面
	 */
	public final void onClick(View view)
	{
		if (this.holder.webActivity.webView.canGoForward())
		{
			this.holder.webActivity.webView.goForward();
		}
	}
}
