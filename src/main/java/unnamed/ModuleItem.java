package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of a module: its texts and image, and the actions that tapping it offers.
 */
public class ModuleItem implements Serializable {
	public String imageUrl;
	public String text;
	public String title;
	public String summary;
	public String date;
	public boolean selected;
	public Info info = new Info();
	public ArrayList actions = new ArrayList();

	public static class Info implements Serializable {
		public int type;
		public Detail detail;
	}

	public static class Detail implements Serializable {
		public String name = "";
		public Link link;
	}

	public static class Link implements Serializable {
		public String url = "";
	}

	public ModuleItem(JSONObject json) {
		imageUrl = json.optString("imageUrl");
		text = json.optString("text");
		title = json.optString("title");
		summary = json.optString("summary");
		date = json.optString("date");
		selected = json.optBoolean("selected");
		JSONObject info = json.optJSONObject("info");
		if (info != null) {
			this.info.type = info.optInt("type");
			JSONObject detail = info.optJSONObject("detail");
			if (detail != null) {
				this.info.detail = new Detail();
				this.info.detail.name = detail.optString("name");
				JSONObject link = detail.optJSONObject("link");
				if (link != null) {
					this.info.detail.link = new Link();
					this.info.detail.link.url = link.optString("url");
				}
			}
		}
		JSONArray list = json.optJSONArray("actions");
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
	}
}
