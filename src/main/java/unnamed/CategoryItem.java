package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A row of a content list: its title, thumbnail, the params that open its children, and its
 * actions.
 */
public class CategoryItem implements Serializable {
	public String title = "";
	public String imageUrl = "";
	public String params = "";
	public String id = "";
	public int type;
	public ArrayList actions = new ArrayList();

	public CategoryItem() {
	}

	/**
	 * Missing keys give "" and 0, the same as the field defaults.
	 */
	public CategoryItem(JSONObject json) {
		title = json.optString("title");
		imageUrl = json.optString("imageUrl");
		params = json.optString("params");
		id = json.optString("id");
		type = json.optInt("type");
		JSONArray list = json.optJSONArray("actions");
		// A missing or non-array actions key leaves the list empty. Every entry must be an object.
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
	}
}
