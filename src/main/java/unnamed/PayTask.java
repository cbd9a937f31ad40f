/*
 * Fetches the order for a chosen payment type in the background. Then, on the main thread, it
 * either hands the order info to PayHelper or closes the progress and shows a failure toast. The
 * parsed reply is stored on the activity so PayResultHandler can later read its verify key.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.prirelio.client1526665.PaylistActivity;
import cn.prirelio.client1526665.R;

public final class PayTask extends AsyncTask
{
	private boolean success;
	private PaylistActivity activity;
	private ActionItem item;
	private Context context;
	private int payType;

	public PayTask(PaylistActivity activity, ActionItem item, Context context, int payType)
	{
		this.activity = activity;
		this.item = item;
		this.context = context;
		this.payType = payType;
	}
	/**
	 * success starts false, so any exception while building the URL, downloading or parsing leaves
	 * it false and leads to the failure branch.
	 */
	protected final Object doInBackground(Object[] params)
	{
		try
		{
			String url = AppConfig.getServerUrl(context, item.serverHost) + "/pay/PayGet." + AppConfig.pageExtension + "?ActionID=" + item.actionId + "&SourceID=" + item.sourceId + "&ZID=" + item.zid + item.extraParams + "&PayType=" + payType + "&UIControl=" + item.uiControl + AppConfig.getUrlParams(context);
			PaylistActivity.setResponse(activity, new PayListResponse(FileDownloader.getContent(context, url, item.cacheTime, item.cacheTime >= 0, false)));
			if (PaylistActivity.getResponse(this.activity).status.success)
			{
				success = true;
			}else{
				success = false;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return success;
	}
	protected final void onPostExecute(Object result)
	{
		if (success){
			try
			{
				// When PayHelper accepts the order, the earlier progress dialog is swapped for one
				// showing the pay-loading text, which PayResultHandler closes.
				if (new PayHelper().pay(PaylistActivity.getResponse(this.activity).orderInfo, PaylistActivity.getHandler(this.activity), 1, this.activity)){
					this.activity.dismissProgress();
					PaylistActivity.setProgressDialog(this.activity, ApiClient.showProgress(this.activity, null, this.activity.getString(R.string.pay_loading), false));
				}
			}catch (Exception e){
				Toast.makeText(this.activity, R.string.pay_failed, Toast.LENGTH_SHORT).show();
			}
		}else{
			// A failed download, an unreadable reply or a refused order ends any progress shown.
			this.activity.dismissProgress();
			Toast.makeText(this.activity, R.string.pay_failed, Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
}
