package unnamed;

import org.json.JSONObject;

/**
 * The new-content check's reply: how many items are new, the newest id, its text and what opens it.
 */
public class NewContentResponse extends HttpResult {
	public String content;
	public String lastId;
	public int newCount;
	public int zhuiType;
	public int zhuiId;

	public NewContentResponse(String body) throws Exception {
		super(body);
		// The body is parsed again after HttpResult. Absent numbers become 0 and absent texts
		// become "".
		JSONObject json = new JSONObject(body);
		content = json.optString("content");
		lastId = json.optString("lastId");
		newCount = json.optInt("newCount");
		zhuiType = json.optInt("zhuiType");
		zhuiId = json.optInt("zhuiId");
	}
}
