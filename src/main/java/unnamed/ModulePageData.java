/*
 * Parses the page reply, checking the status first so that a caller gets either a full page or an
 * exception carrying the server's message. It then reads the html, the background color and image,
 * and builds each module with its style and its list of ModuleItems.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The reply of /content/DynaPage: either html for the WebView or the modules of a native page.
 */
public class ModulePageData {
	public ChoiceList status;
	public String html;
	public int backgroundColor;
	public String backgroundImage;
	public ArrayList<Module> modules = new ArrayList<Module>();

	/** One module: its kind, style and items, and for a jigsaw the layout's name. */
	public static class Module {
		public String kind;
		public String layout;
		public ModuleStyle style;
		public ArrayList items = new ArrayList();
	}

	public ModulePageData(String content) throws Exception {
		JSONObject json = new JSONObject(content);
		// getJSONObject throws when status is missing, so such a reply fails before anything else
		// is read.
		status = new ChoiceList(json.getJSONObject("status"));
		if (!status.success)
			throw new Exception(status.message);
		html = json.optString("html");
		String color = json.optString("backgroundColor");
		// An absent color leaves 0, fully transparent; otherwise Color.parseColor takes forms such
		// as "#RRGGBB" and throws on text it does not know, failing the whole parse.
		backgroundColor = color.equals("") ? 0 : Color.parseColor(color);
		backgroundImage = json.optString("backgroundImage");
		JSONArray list = json.optJSONArray("modules");
		for (int i = 0; list != null && i < list.length(); i++) {
			// getJSONObject throws on an element that is not an object.
			JSONObject m = list.getJSONObject(i);
			Module module = new Module();
			module.kind = m.optString("kind");
			module.layout = m.optString("layout");
			// A module without a style gets one built from an empty object, so style is never null
			// and holds ModuleStyle's defaults.
			module.style = new ModuleStyle(m.optJSONObject("style") == null ? new JSONObject() : m.optJSONObject("style"));
			JSONArray items = m.optJSONArray("items");
			for (int j = 0; items != null && j < items.length(); j++)
				module.items.add(new ModuleItem(items.getJSONObject(j)));
			modules.add(module);
		}
	}
}
