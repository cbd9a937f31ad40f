/*
 * Parses one page reply after HttpResult's constructor has handled the status, then fills the
 * title, the paging, and three raw lists in the order actions, gridItems, categories.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One page of a grid, image-text grid or gallery: status, paging, the page's actions, its title,
 * and its tiles or category tiles.
 */
public class PageResult extends HttpResult {
	public Paging paging = new Paging();
	public ArrayList actions = new ArrayList();
	/**
	 * "" when the reply has no title.
	 */
	public String title;
	public ArrayList gridItems = new ArrayList();
	public ArrayList categories = new ArrayList();

	public static class Paging {
		/**
		 * Both default to 1 and keep that value when paging is missing or lacks a key, so a
		 * single-page reply needs no paging block.
		 */
		public int currentPage = 1;
		public int totalPages = 1;
	}

	public PageResult(String body) throws Exception {
		super(body);
		JSONObject json = new JSONObject(body);
		title = json.optString("title");
		JSONObject paging = json.optJSONObject("paging");
		if (paging != null) {
			this.paging.currentPage = paging.optInt("currentPage", 1);
			this.paging.totalPages = paging.optInt("totalPages", 1);
		}
		JSONArray list = json.optJSONArray("actions");
		// Each list stays empty when its key is missing; elements are built in array order into
		// ActionItem, GridItem and CategoryItem.
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
		list = json.optJSONArray("gridItems");
		for (int i = 0; list != null && i < list.length(); i++)
			gridItems.add(new GridItem(list.optJSONObject(i)));
		list = json.optJSONArray("categories");
		for (int i = 0; list != null && i < list.length(); i++)
			categories.add(new CategoryItem(list.optJSONObject(i)));
	}
}
