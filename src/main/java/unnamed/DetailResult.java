package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The reply for a detail page: status (with hasContent and the choices when the page has none),
 * title, menu items, the key of a person page's content and a product page's data.
 */
public class DetailResult extends HttpResult {
	public String title;
	public ArrayList menuItems = new ArrayList();
	public Detail detail = new Detail();
	public PageInfo pageInfo = new PageInfo();

	public static class Detail {
		public String groupKey = "";
	}

	public static class PageInfo {
		public CommodityDetailData settings;
	}

	public DetailResult(String body) throws Exception {
		super(body);
		JSONObject json = new JSONObject(body);
		title = json.optString("title");
		JSONArray list = json.optJSONArray("menuItems");
		for (int i = 0; list != null && i < list.length(); i++)
			menuItems.add(new ActionItem(list.optJSONObject(i)));
		// A missing groupKey gives "".
		detail.groupKey = json.optString("groupKey");
		// The whole reply goes to CommodityDetailData, since it reads its keys at the top level.
		// Without a product key, settings stays null.
		if (json.has("product"))
			pageInfo.settings = new CommodityDetailData(json);
	}
}
