/*
 * Parses a JSON reply into the form's title, its fields as ActionField and its buttons as
 * ActionItem, each list kept in the reply's order.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * An action form: its title, fields and buttons.
 */
public class ActionData extends HttpResult {
	public String title;
	/**
	 * Created at declaration, so both lists exist even when the reply has no entries.
	 */
	public ArrayList items = new ArrayList();
	public ArrayList buttons = new ArrayList();

	public ActionData(String body) throws Exception {
		super(body);
		JSONObject json = new JSONObject(body);
		title = json.optString("title");
		JSONArray list = json.optJSONArray("items");
		// A missing array leaves the list empty instead of failing, because the null test sits in
		// the loop condition.
		for (int i = 0; list != null && i < list.length(); i++)
			items.add(new ActionField(list.optJSONObject(i)));
		list = json.optJSONArray("buttons");
		for (int i = 0; list != null && i < list.length(); i++)
			buttons.add(new ActionItem(list.optJSONObject(i)));
	}
}
