/*
 * Handles the payment result message on the main thread. For message code 1 it closes the progress
 * dialog and checks the result's signature against the order's verify key. It then either finishes
 * the activity on success or shows an error dialog.
 */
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
			String result = (String)msg.obj;
			switch (msg.what)
			{
				case 1:
					activity.dismissProgress();
					try
					{
						String statusKey = "resultStatus=";
						// The status is the text between "resultStatus=" and ";memo=", with the
						// braces kept; for example, "resultStatus={1234};memo=..." gives "{1234}".
						String resultStatus = result.substring(statusKey.length() + result.indexOf(statusKey), result.indexOf(";memo="));
						if (new PayResultParser(result).check(PaylistActivity.getResponse(activity).verifyKey) == 1)
						{
							ApiClient.showDialog(activity, activity.getString(R.string.MsgTip), activity.getResources().getString(R.string.pay_sign_failed), 17301543);
							break;
						}
						if (resultStatus.equals("{9000}"))
						{
							activity.setResult(activity.item.uiControl);
							activity.finish();
							break;
						}
						// The braces are stripped to pick a string resource, so "{1234}" looks up
						// alpay_error_1234; a missing resource throws, and the catch below shows
						// the raw result instead.
						ApiClient.showDialog(activity, activity.getString(R.string.MsgTip), activity.getString(activity.getResources().getIdentifier("alpay_error_" + resultStatus.substring(1, -1 + resultStatus.length()), "string", activity.getPackageName())), R.drawable.pay_error);
						break;
					}catch (Exception e){
						e.printStackTrace();
						ApiClient.showDialog(activity, activity.getString(R.string.MsgTip), result, R.drawable.pay_error);
						break;
					}
			}
			super.handleMessage(msg);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
