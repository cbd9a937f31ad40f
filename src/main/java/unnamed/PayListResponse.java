package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The pay server's reply: the pay methods (name and type) of a list, or an order with the key to
 * check the pay app's answer.
 */
public class PayListResponse extends HttpResult {
	public ArrayList<JSONObject> methods = new ArrayList<JSONObject>();
	public String orderInfo;
	public String verifyKey;

	public PayListResponse(String body) throws Exception {
		super(body);
		JSONObject json = new JSONObject(body);
		JSONArray list = json.optJSONArray("methods");
		for (int i = 0; list != null && i < list.length(); i++)
			methods.add(list.getJSONObject(i));
		// An absent order or key gives "".
		orderInfo = json.optString("orderInfo");
		verifyKey = json.optString("verifyKey");
	}
}
