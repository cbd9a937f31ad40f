package unnamed;

import org.json.JSONObject;

/**
 * The extra block of a person page's row: title, summary, image and two info lines.
 */
public class ExtraInfo {
	public String title;
	public String summary;
	public String imageUrl;
	public String firstInfo;
	public String secondInfo;

	/**
	 * Missing keys give empty strings rather than null, since optString is used.
	 */
	public ExtraInfo(JSONObject json) {
		title = json.optString("title");
		summary = json.optString("summary");
		imageUrl = json.optString("imageUrl");
		firstInfo = json.optString("firstInfo");
		secondInfo = json.optString("secondInfo");
	}
}
