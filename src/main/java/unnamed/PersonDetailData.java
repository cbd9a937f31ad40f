/*
 * Builds the person header from JSON; text fields default to "" and male to false when absent.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The person a page is about, with three counted stats that each open something.
 */
public class PersonDetailData {
	public String avatarUrl;
	public String name;
	public String subtitle;
	public String intro;
	public boolean male;
	public Stat firstStat;
	public Stat secondStat;
	public Stat thirdStat;

	public static class Stat {
		public int count;
		public String label;
		public ActionItem action;

		/**
		 * Count defaults to 0 and label to "".
		 */
		Stat(JSONObject json) {
			count = json.optInt("count");
			label = json.optString("label");
			// An absent action is replaced by an empty object, so action is never null.
			action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
		}
	}

	public PersonDetailData(JSONObject json) {
		avatarUrl = json.optString("avatarUrl");
		name = json.optString("name");
		subtitle = json.optString("subtitle");
		intro = json.optString("intro");
		male = json.optBoolean("male");
		// Each stat is built even when its key is missing, so all three are always non-null, with
		// count 0, label "" and an action built from an empty object in that case.
		firstStat = new Stat(json.optJSONObject("firstStat") == null ? new JSONObject() : json.optJSONObject("firstStat"));
		secondStat = new Stat(json.optJSONObject("secondStat") == null ? new JSONObject() : json.optJSONObject("secondStat"));
		thirdStat = new Stat(json.optJSONObject("thirdStat") == null ? new JSONObject() : json.optJSONObject("thirdStat"));
	}
}
