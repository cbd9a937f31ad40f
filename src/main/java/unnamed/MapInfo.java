package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A place on the map ("" coordinates when it has none) and the fields of its card.
 */
public class MapInfo implements Serializable {
	/**
	 * Every field defaults to "", so the no-argument constructor gives a place with no
	 * coordinates.
	 */
	public String latitude = "";
	public String longitude = "";
	public String title = "";
	public String name = "";
	public String imageUrl = "";
	public String address = "";
	public String summary = "";
	public String phone = "";

	public MapInfo() {
	}

	public MapInfo(JSONObject json) {
		// optString turns each absent key into "", so no field is ever null.
		latitude = json.optString("latitude");
		longitude = json.optString("longitude");
		title = json.optString("title");
		name = json.optString("name");
		imageUrl = json.optString("imageUrl");
		address = json.optString("address");
		summary = json.optString("summary");
		phone = json.optString("phone");
	}
}
