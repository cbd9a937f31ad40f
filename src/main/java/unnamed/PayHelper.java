package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.alipay.android.app.PayService;

/**
 * Hands an order to the pay app and delivers its answer to handler as message what.
 */
final class PayHelper {
	boolean pay(final String orderInfo, final Handler handler, final int what, Activity activity) {
		new Thread() {
			public void run() {
				String answer;
				try {
					// A thrown exception becomes the answer text, so the handler always receives
					// exactly one message.
					answer = PayService.pay(orderInfo);
				} catch (Exception e) {
					answer = String.valueOf(e);
				}
				handler.obtainMessage(what, answer).sendToTarget();
			}
		}.start();
		// This always returns true. The real result arrives later as message what.
		return true;
	}
}
