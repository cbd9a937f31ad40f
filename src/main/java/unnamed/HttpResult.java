package unnamed;

import org.json.JSONObject;

/**
 * A reply that carries only its status.
 */
public class HttpResult {
	public ChoiceList status;

	public HttpResult(String body) throws Exception {
		// Throws on a body that is not JSON or that lacks a "status" object.
		status = new ChoiceList(new JSONObject(body).getJSONObject("status"));
	}
}
