/*
 * Reads a module's display settings from JSON; the integers default to 0, hideText to false and
 * searchUrl to "".
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * How a module shows its items.
 */
public class ModuleStyle implements Serializable {
	public int columns;
	public int styleType;
	public int imageSize;
	public int backgroundStyle;
	public int dividerStyle;
	public int gravity;
	public int titleColor;
	public int selectedTitleColor;
	public boolean hideText;
	public String searchUrl;

	public ModuleStyle(JSONObject json) {
		columns = json.optInt("columns");
		styleType = json.optInt("styleType");
		imageSize = json.optInt("imageSize");
		backgroundStyle = json.optInt("backgroundStyle");
		dividerStyle = json.optInt("dividerStyle");
		gravity = json.optInt("gravity");
		// Colors default to dark gray #333333 and to #D2451E when absent; a present but unparsable
		// value makes Color.parseColor throw, so the constructor fails.
		titleColor = Color.parseColor(json.optString("titleColor", "#333333"));
		selectedTitleColor = Color.parseColor(json.optString("selectedTitleColor", "#D2451E"));
		hideText = json.optBoolean("hideText");
		searchUrl = json.optString("searchUrl");
	}
}
