package com.alipay.android.app;

/**
 * Stand-in for the pay app's billing service, which cannot be had here. It answers every order
 * unpaid (status 6001, cancelled), signed as the pay platform signs its answers; only a test's own
 * call to answerPaid makes it answer paid (9000). The app never calls answerPaid.
 */
public class PayService {
	/** The key the pay platform signs its answers with; the merchant's server hands it out to check them. */
	static final String PLATFORM_KEY = "demo-pay-platform-key";
	static boolean paid;

	public static void answerPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	/** The answer to an order: resultStatus={code};memo={text};result={order&success&sign}. */
	public static String pay(String orderInfo) throws Exception {
		// Answers at once with no pay screen, whereas the pay app waits for the user.
		String result = orderInfo + "&success=\"" + paid + "\"";
		javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
		mac.init(new javax.crypto.spec.SecretKeySpec(PLATFORM_KEY.getBytes("UTF-8"), "HmacSHA1"));
		StringBuilder sign = new StringBuilder();
		for (byte b : mac.doFinal(result.getBytes("UTF-8")))
			sign.append(String.format("%02x", b));
		return "resultStatus={" + (paid ? "9000" : "6001") + "};memo={" + (paid ? "" : "cancelled") + "};result={" + result + "&sign_type=\"HMAC-SHA1\"&sign=\""
				+ sign + "\"}";
	}
}
