package unnamed;

import org.json.JSONObject;

/**
 * An article of the reader: its title and html body.
 */
public class Content {
	public String title;
	public String html;

	/**
	 * Missing keys give "", never null.
	 */
	public Content(JSONObject json) {
		title = json.optString("title");
		html = json.optString("html");
	}
}
