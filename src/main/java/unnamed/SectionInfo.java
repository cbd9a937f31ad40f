package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The list of a person page and the action of its "more" button (null when none).
 */
public class SectionInfo {
	public ArrayList items = new ArrayList();
	public ActionItem moreAction;

	public SectionInfo(JSONObject json) {
		JSONArray list = json.optJSONArray("items");
		// A missing items array leaves items empty rather than null.
		for (int i = 0; list != null && i < list.length(); i++)
			items.add(new InfoItem(list.optJSONObject(i)));
		// Without the key, moreAction stays null and no "more" button applies.
		if (json.has("moreAction"))
			moreAction = new ActionItem(json.optJSONObject("moreAction"));
	}
}
