package unnamed;

import android.view.View;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.WebActivity;

final class WebCloseClickListener implements View.OnClickListener
{
	private WebBrowserHolder holder;
	
	WebCloseClickListener(WebBrowserHolder holder, WebActivity activity)
	{
		this.holder = holder;
	}

	/**
	 *		处理网页关闭按钮点击事件
	 *		功能描述:
	 *		1、如果能往导航返回，则返回
	 *		2、如果不能，则关闭自身
	 */
	public final void onClick(View view)
	{
		// The close button repeats the back button's logic: it closes the activity only once there
		// is no page to go back to.
		if (this.holder.webActivity.webView.canGoBack())
		{
			// goBack may be asynchronous, so the position is read before it: going back from index 1
			// or less reaches the first page, which gets the close icon.
			int index = this.holder.webActivity.webView.copyBackForwardList().getCurrentIndex();
			this.holder.webActivity.webView.goBack();
			if (index <= 1)
			{
				WebActivity.getBackButton(this.holder.webActivity).setImageResource(R.drawable.web_close);
			}
			else
			{
				WebActivity.getBackButton(this.holder.webActivity).setImageResource(R.drawable.web_back);
			}
		}
		else
		{
			this.holder.webActivity.finish();
		}
	}
}
