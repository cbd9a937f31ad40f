/*
 * Turns a product page's JSON into plain objects: an optional Product, three Sections and a list
 * of RelatedItem. Product and Section read a nested Button or ActionItem only when that key is
 * present and leave it null otherwise. A missing section still becomes a Section, with empty
 * strings.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A product page: the product, its text, button and image sections (empty when absent) and the
 * related products.
 */
public class CommodityDetailData {
	/**
	 * Null when the reply has no product object.
	 */
	public Product product;
	public Section textSection;
	public Section buttonSection;
	public Section imageSection;
	public ArrayList relatedItems = new ArrayList();

	/** A button: shown or not, usable or not, its style 0 to 2 and its label. */
	public static class Button {
		public boolean visible;
		public boolean disabled;
		public int style;
		public String label;

		Button(JSONObject json) {
			// A button shows unless the reply sets visible to false.
			visible = json.optBoolean("visible", true);
			disabled = json.optBoolean("disabled");
			style = json.optInt("style");
			label = json.optString("label");
		}
	}

	public static class Product {
		public String[] pictures;
		public String title, summary, price, originalPrice, promotion, notice, remark;
		public Button button;
		public ActionItem action;
	}

	public static class Section {
		public String title, subtitle, detail, imageUrl, icon;
		public Button button;
		public ActionItem action;
	}

	static ActionItem action(JSONObject json) {
		// Null when there is no action key; when the key is present, its value is read as an
		// object.
		return json.has("action") ? new ActionItem(json.optJSONObject("action")) : null;
	}

	static Section section(JSONObject json) {
		Section section = new Section();
		// Null becomes an empty object, so every optString gives "" and the Section returned is
		// never null.
		json = json == null ? new JSONObject() : json;
		section.title = json.optString("title");
		section.subtitle = json.optString("subtitle");
		section.detail = json.optString("detail");
		section.imageUrl = json.optString("imageUrl");
		section.icon = json.optString("icon");
		if (json.has("button"))
			section.button = new Button(json.optJSONObject("button"));
		section.action = action(json);
		return section;
	}

	public CommodityDetailData(JSONObject json) {
		JSONObject p = json.optJSONObject("product");
		if (p != null) {
			product = new Product();
			JSONArray pictures = p.optJSONArray("pictures");
			// At least one slot: no pictures or an empty array gives one entry of "", so
			// pictures[0] can always be read; three pictures give three entries.
			product.pictures = new String[pictures == null || pictures.length() == 0 ? 1 : pictures.length()];
			for (int i = 0; i < product.pictures.length; i++)
				product.pictures[i] = pictures == null ? "" : pictures.optString(i);
			product.title = p.optString("title");
			product.summary = p.optString("summary");
			product.price = p.optString("price");
			product.originalPrice = p.optString("originalPrice");
			product.promotion = p.optString("promotion");
			product.notice = p.optString("notice");
			product.remark = p.optString("remark");
			if (p.has("button"))
				product.button = new Button(p.optJSONObject("button"));
			product.action = action(p);
		}
		textSection = section(json.optJSONObject("textSection"));
		buttonSection = section(json.optJSONObject("buttonSection"));
		imageSection = section(json.optJSONObject("imageSection"));
		JSONArray related = json.optJSONArray("relatedItems");
		// A missing related array leaves the list empty.
		for (int i = 0; related != null && i < related.length(); i++)
			relatedItems.add(new RelatedItem(related.optJSONObject(i)));
	}
}
