package unnamed;

import org.json.JSONObject;

/**
 * A product shown under another one, with the action that opens it.
 */
public class RelatedItem {
	public String title;
	public String imageUrl;
	public ActionItem action;

	public RelatedItem(JSONObject json) {
		title = json.optString("title");
		imageUrl = json.optString("imageUrl");
		// A missing action becomes an ActionItem built from an empty object, so action is never
		// null.
		action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}
