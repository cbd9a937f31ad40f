package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks the pay app's answer: its result must carry the HMAC-SHA1 signature of the rest of the
 * result under the verify key.
 */
final class PayResultParser {
	final String answer;

	PayResultParser(String answer) {
		this.answer = answer;
	}

	/** 0 when the signature holds, 1 when it does not or is missing. */
	int check(String verifyKey) {
		try {
			// 8 and 7 are the lengths of "result={" and "&sign=\"". For example,
			// result={a=1&sign_type="x"&sign="ab"} gives content a=1 and sign ab.
			String result = answer.substring(answer.indexOf("result={") + 8, answer.lastIndexOf('}'));
			int at = result.indexOf("&sign_type=");
			// Without &sign_type=, at is -1 and substring throws, which the catch turns into 1.
			String content = result.substring(0, at);
			String sign = result.substring(result.indexOf("&sign=\"", at) + 7, result.length() - 1);
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(verifyKey.getBytes("UTF-8"), "HmacSHA1"));
			StringBuilder expected = new StringBuilder();
			for (byte b : mac.doFinal(content.getBytes("UTF-8")))
				expected.append(String.format("%02x", b));
			return expected.toString().equals(sign) ? 0 : 1;
		} catch (Exception e) {
			return 1;
		}
	}
}
