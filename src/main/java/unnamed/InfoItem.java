package unnamed;

import org.json.JSONObject;

/**
 * A row of a person page's list: who, what, an image or an extra block, a footnote, and the action
 * of the row.
 */
public class InfoItem {
	public String avatarUrl;
	public String name;
	public String content;
	public String imageUrl;
	public String footnote;
	public ExtraInfo extra;
	public ActionItem action;

	public InfoItem(JSONObject json) {
		avatarUrl = json.optString("avatarUrl");
		name = json.optString("name");
		content = json.optString("content");
		imageUrl = json.optString("imageUrl");
		footnote = json.optString("footnote");
		// extra stays null when the key is absent.
		if (json.has("extra"))
			extra = new ExtraInfo(json.optJSONObject("extra"));
		// action is never null. A missing or non-object value gives an ActionItem built from an
		// empty object.
		action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}
