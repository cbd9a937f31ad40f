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

	public PayTask(PaylistActivity paramPaylistActivity, ActionItem paramActionItem, Context paramContext, int paramInt)
	{
		this.activity = paramPaylistActivity;
		this.item = paramActionItem;
		this.context = paramContext;
		this.payType = paramInt;
	}
	protected final Object doInBackground(Object[] paramArrayOfObject)
	{
		try
		{
			PaylistActivity localPaylistActivity = this.activity;
			Context localContext = this.context;
			ActionItem localActionItem = this.item;
			int paytype = this.payType;
			String str = AppConfig.getServerUrl(localContext, localActionItem.serverHost) + "/pay/PayGet." + AppConfig.pageExtension + "?ActionID=" + localActionItem.actionId + "&SourceID=" + localActionItem.sourceId + "&ZID=" + localActionItem.zid + localActionItem.extraParams + "&PayType=" + paytype + "&UIControl=" + localActionItem.uiControl + AppConfig.getUrlParams(localContext);
			PaylistActivity.setResponse(localPaylistActivity, new PayListResponse(FileDownloader.getContent(localContext, str, localActionItem.cacheTime, localActionItem.cacheTime >= 0, false)));
			if (PaylistActivity.getResponse(this.activity).status.success)
			{
				success = true;
			}else{
				success = false;
			}
		}catch (Exception localException){
			localException.printStackTrace();
		}
		return success;
	}
	protected final void onPostExecute(Object paramObject)
	{
		if (success){
			try
			{
				if (new PayHelper().pay(PaylistActivity.getResponse(this.activity).orderInfo, PaylistActivity.getHandler(this.activity), 1, this.activity)){
					this.activity.dismissProgress();
					PaylistActivity.setProgressDialog(this.activity, ApiClient.showProgress(this.activity, null, this.activity.getString(R.string.pay_loading), false));
				}
			}catch (Exception localException){
				Toast.makeText(this.activity, R.string.pay_failed, Toast.LENGTH_SHORT).show();
			}
		}else{
			// A failed download, an unreadable reply or a refused order ends any progress shown.
			this.activity.dismissProgress();
			Toast.makeText(this.activity, R.string.pay_failed, Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(paramObject);
	}
}
