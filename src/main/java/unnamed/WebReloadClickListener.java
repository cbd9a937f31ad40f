/*
 * Reloads the current page in the WebView, reached through the WebBrowserHolder's activity, on
 * each click. The back button icon is not changed.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.WebActivity;

final class WebReloadClickListener implements View.OnClickListener
{
	private WebBrowserHolder holder;
	
	WebReloadClickListener(WebBrowserHolder holder, WebActivity activity)
	{
		this.holder = holder;
	}

	/**
	 *		处理网页刷新按钮点击事件
	 *		功能描述:
	 *		重新加载当前网页
	 */
	public final void onClick(View view)
	{
		this.holder.webActivity.webView.reload();
	}
}
