package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.prirelio.client1526665.PaylistActivity;
import cn.prirelio.client1526665.R;

public final class PayResultHandler extends Handler
{
	private PaylistActivity activity;

	public PayResultHandler(PaylistActivity activity)
	{
		this.activity = activity;
	}
	public final void handleMessage(Message msg)
	{
		try
		{
			String str1 = (String)msg.obj;
			switch (msg.what)
			{
				case 1:
					activity.dismissProgress();
					try
					{
						String str2 = "resultStatus=";
						String str3 = str1.substring(str2.length() + str1.indexOf(str2), str1.indexOf(";memo="));
						if (new PayResultParser(str1).check(PaylistActivity.getResponse(activity).verifyKey) == 1)
						{
							ApiClient.showDialog(activity, activity.getString(R.string.MsgTip), activity.getResources().getString(R.string.pay_sign_failed), 17301543);
							break;
						}
						if (str3.equals("{9000}"))
						{
							activity.setResult(activity.item.uiControl);
							activity.finish();
							break;
						}
						ApiClient.showDialog(activity, activity.getString(R.string.MsgTip), activity.getString(activity.getResources().getIdentifier("alpay_error_" + str3.substring(1, -1 + str3.length()), "string", activity.getPackageName())), R.drawable.pay_error);
						break;
					}catch (Exception e){
						e.printStackTrace();
						ApiClient.showDialog(activity, activity.getString(R.string.MsgTip), str1, R.drawable.pay_error);
						break;
					}
			}
			super.handleMessage(msg);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
