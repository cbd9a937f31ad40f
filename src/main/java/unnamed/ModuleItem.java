/*
 * Builds one module item from JSON into serializable fields: plain texts, an optional info block
 * with type, detail name and link URL, an optional pair of posts, and a list of ActionItems.
 * Missing text keys become "" through optString, missing numbers 0 and missing booleans false.
 * Nested objects are made only when their keys are present, so info.detail, info.detail.link,
 * weibo, weibo.reTweet and each post's picture may be null. The info object itself is never null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of a module: its texts and image, and the actions that tapping it offers.
 */
public class ModuleItem implements Serializable {
	public String imageUrl;
	public String text;
	public String title;
	public String summary;
	public String date;
	public boolean selected;
	/**
	 * Always present; type stays 0 and detail null when the JSON has no info object.
	 */
	public Info info = new Info();
	/** The post of a weibo row, with the post it forwards (null when none); null on other rows. */
	public Weibo weibo;
	/**
	 * Raw list holding ActionItem objects in the order of the JSON array.
	 */
	public ArrayList actions = new ArrayList();

	public static class Info implements Serializable {
		public int type;
		public Detail detail;
	}

	public static class Detail implements Serializable {
		public String name = "";
		public Link link;
	}

	public static class Link implements Serializable {
		public String url = "";
	}

	public static class Weibo implements Serializable {
		public Post original;
		public Post reTweet;
	}

	public static class Post implements Serializable {
		public String name;
		public String avatarUrl;
		public String content;
		public String createTime;
		public int forwardNumber;
		public int commentNumber;
		public Picture picture;

		/**
		 * Counts default to 0 when their keys are absent; createTime is kept as the text the
		 * server sent.
		 */
		Post(JSONObject json) {
			name = json.optString("name");
			avatarUrl = json.optString("avatarUrl");
			content = json.optString("content");
			createTime = json.optString("createTime");
			forwardNumber = json.optInt("forwardNumber");
			commentNumber = json.optInt("commentNumber");
			// The picture is created only when the key exists, so a reader of picture must check
			// for null.
			if (json.has("picture")) {
				picture = new Picture();
				picture.url = json.optJSONObject("picture").optString("url");
			}
		}
	}

	public static class Picture implements Serializable {
		public String url;
	}

	public ModuleItem(JSONObject json) {
		imageUrl = json.optString("imageUrl");
		text = json.optString("text");
		title = json.optString("title");
		summary = json.optString("summary");
		date = json.optString("date");
		selected = json.optBoolean("selected");
		JSONObject info = json.optJSONObject("info");
		if (info != null) {
			this.info.type = info.optInt("type");
			JSONObject detail = info.optJSONObject("detail");
			if (detail != null) {
				this.info.detail = new Detail();
				this.info.detail.name = detail.optString("name");
				JSONObject link = detail.optJSONObject("link");
				if (link != null) {
					this.info.detail.link = new Link();
					this.info.detail.link.url = link.optString("url");
				}
			}
		}
		JSONObject weibo = json.optJSONObject("weibo");
		if (weibo != null) {
			this.weibo = new Weibo();
			// Once a weibo object exists, its original post is always parsed; the forwarded post
			// only when its key exists.
			this.weibo.original = new Post(weibo.optJSONObject("original"));
			if (weibo.has("reTweet"))
				this.weibo.reTweet = new Post(weibo.optJSONObject("reTweet"));
		}
		// A missing or non-array actions key leaves the list empty.
		JSONArray list = json.optJSONArray("actions");
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
	}
}
