package unnamed;

import org.json.JSONObject;

/**
 * A button of a person page: its text, whether it may be used, and its action.
 */
public class ActionButtonInfo {
	public String text;
	public boolean enabled;
	public ActionItem action;

	public ActionButtonInfo(JSONObject json) {
		text = json.optString("text");
		// Defaults to true when the key is absent.
		enabled = json.optBoolean("enabled", true);
		// A missing action object still gives an ActionItem, built from an empty object.
		action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}
