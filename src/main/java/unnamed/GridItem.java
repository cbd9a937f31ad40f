package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tile or row of a page: image, texts, actions, and for gallery rows the style and product.
 */
public class GridItem implements Serializable {
	public String imageUrl = "";
	public String title = "";
	public String subtitle = "";
	public ArrayList actions = new ArrayList();
	public Extra extra;
	/** For a place: where it is and its card. */
	public Detail detail;

	public static class Detail implements Serializable {
		public MapInfo mapInfo = new MapInfo();
	}

	public static class Extra implements Serializable {
		public int style;
		public Product product;
	}

	public static class Product implements Serializable {
		public String imageUrl;
		public String name;
		public String price;
		public String originalPrice;
	}

	public GridItem() {
	}

	public GridItem(JSONObject json) {
		imageUrl = json.optString("imageUrl");
		title = json.optString("title");
		subtitle = json.optString("subtitle");
		JSONArray list = json.optJSONArray("actions");
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
		JSONObject map = json.optJSONObject("mapInfo");
		if (map != null) {
			detail = new Detail();
			detail.mapInfo = new MapInfo(map);
		}
		JSONObject extra = json.optJSONObject("extra");
		if (extra != null) {
			this.extra = new Extra();
			this.extra.style = extra.optInt("style");
			JSONObject product = extra.optJSONObject("product");
			if (product != null) {
				this.extra.product = new Product();
				this.extra.product.imageUrl = product.optString("imageUrl");
				this.extra.product.name = product.optString("name");
				this.extra.product.price = product.optString("price");
				this.extra.product.originalPrice = product.optString("originalPrice");
			}
		}
	}
}
