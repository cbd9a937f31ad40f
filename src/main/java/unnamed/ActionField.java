package unnamed;

import org.json.JSONObject;

/**
 * A field of an action form: its kind (0 a label, 1 a text to enter, 2 a picture from the camera),
 * its name, label and value.
 */
public class ActionField {
	public static final int LABEL = 0, TEXT = 1, CAMERA = 2;
	public int kind;
	public String name;
	public String label;
	public String value;

	public ActionField(JSONObject json) {
		// A missing kind reads as 0, a label. Missing strings read as "".
		kind = json.optInt("kind");
		name = json.optString("name");
		label = json.optString("label");
		value = json.optString("value");
	}
}
