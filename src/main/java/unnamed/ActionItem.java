package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One action: its type and source say which screen opens and what it shows; an action with a
 * target opens that link instead.
 */
public class ActionItem implements Serializable {
	public int actionId;
	public int actionType;
	public String sourceId = "";
	public String extraParams = "";
	/** The category of a grid page, "" for none. */
	public String categoryId = "";
	public String title = "";
	public int zid;
	/** The server of the action, "" for the app's own; the result a pay screen closes with; seconds a reply may be reused. */
	public String serverHost = "";
	public int uiControl;
	public int cacheTime;
	public int iconType;
	public int actionCode;
	public int status;
	public boolean enabled = true;
	public boolean selected;
	public ActionTarget target;

	public ActionItem() {
	}

	public ActionItem(ActionTarget target) {
		this.target = target;
	}

	/**
	 * Missing keys fall back to 0, "" and false, except enabled, which defaults to true.
	 */
	public ActionItem(JSONObject json) {
		actionId = json.optInt("actionId");
		actionType = json.optInt("actionType");
		sourceId = json.optString("sourceId");
		extraParams = json.optString("extraParams");
		title = json.optString("title");
		zid = json.optInt("zid");
		serverHost = json.optString("serverHost");
		uiControl = json.optInt("uiControl");
		cacheTime = json.optInt("cacheTime");
		iconType = json.optInt("iconType");
		actionCode = json.optInt("actionCode");
		status = json.optInt("status");
		enabled = json.optBoolean("enabled", true);
		selected = json.optBoolean("selected");
		// Only a present "url" key makes a target; otherwise target stays null.
		if (json.has("url"))
			target = new ActionTarget(json.optString("url"));
	}
}
