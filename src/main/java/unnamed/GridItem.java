/*
 * Holds one tile or row read from a JSON object: its texts, image address, a list of ActionItem,
 * and two optional groups. Detail is built only when at least one of mapInfo, merchant, message or
 * subscription is present, and Extra only when an extra object is present; otherwise those fields
 * stay null. Every nested class is Serializable so the whole item can be serialized, which also
 * needs ActionItem and MapInfo to be serializable.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A tile or row of a page: image, texts, actions, and for gallery rows the style and product.
 */
public class GridItem implements Serializable {
	/**
	 * Empty-string defaults keep items made with the no-argument constructor free of null texts.
	 */
	public String imageUrl = "";
	public String title = "";
	public String subtitle = "";
	/**
	 * A raw list that the JSON constructor fills with ActionItem objects, so readers cast each
	 * element.
	 */
	public ArrayList actions = new ArrayList();
	public Extra extra;
	/** For a place: where it is and its card. */
	public Detail detail;

	public static class Detail implements Serializable {
		/**
		 * Starts as an empty MapInfo, so a Detail built only for a merchant, message or
		 * subscription still has a non-null mapInfo.
		 */
		public MapInfo mapInfo = new MapInfo();
		public Merchant merchant;
		public Message message;
		public Subscription subscription;
	}

	/** Shake results: a merchant, a message or ad, a subscription. */
	public static class Merchant implements Serializable {
		public String imageUrl, name, number;
	}

	public static class Message implements Serializable {
		public String logoUrl, name, text, imageUrl;
	}

	public static class Subscription implements Serializable {
		public String imageUrl, name, title, summary;
		public boolean subscribed;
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

	/**
	 * Leaves every field at its default: empty texts, no actions, and null detail and extra.
	 */
	public GridItem() {
	}

	public GridItem(JSONObject json) {
		// optString gives an empty string for a missing key, so these texts are never null after
		// parsing.
		imageUrl = json.optString("imageUrl");
		title = json.optString("title");
		subtitle = json.optString("subtitle");
		JSONArray list = json.optJSONArray("actions");
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
		JSONObject map = json.optJSONObject("mapInfo"), merchant = json.optJSONObject("merchant"), message = json.optJSONObject("message"),
				subscription = json.optJSONObject("subscription");
		// Detail is created once here, before the blocks below fill it, so each of those blocks
		// can write to detail without a null check.
		if (map != null || merchant != null || message != null || subscription != null)
			detail = new Detail();
		if (map != null)
			detail.mapInfo = new MapInfo(map);
		if (merchant != null) {
			detail.merchant = new Merchant();
			detail.merchant.imageUrl = merchant.optString("imageUrl");
			detail.merchant.name = merchant.optString("name");
			detail.merchant.number = merchant.optString("number");
		}
		if (message != null) {
			detail.message = new Message();
			detail.message.logoUrl = message.optString("logoUrl");
			detail.message.name = message.optString("name");
			detail.message.text = message.optString("text");
			detail.message.imageUrl = message.optString("imageUrl");
		}
		if (subscription != null) {
			detail.subscription = new Subscription();
			detail.subscription.imageUrl = subscription.optString("imageUrl");
			detail.subscription.name = subscription.optString("name");
			detail.subscription.title = subscription.optString("title");
			detail.subscription.summary = subscription.optString("summary");
			// optBoolean gives false when the key is missing.
			detail.subscription.subscribed = subscription.optBoolean("subscribed");
		}
		JSONObject extra = json.optJSONObject("extra");
		if (extra != null) {
			this.extra = new Extra();
			// optInt gives 0 when style is missing.
			this.extra.style = extra.optInt("style");
			JSONObject product = extra.optJSONObject("product");
			// An extra without a product leaves product null, so readers must check both extra and
			// extra.product.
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
