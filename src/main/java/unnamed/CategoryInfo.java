package unnamed;

import java.util.ArrayList;

/**
 * A gallery page's title and its categories, which make the menu.
 */
public class CategoryInfo {
	public String title;
	/**
	 * Stored as passed, not copied.
	 */
	public ArrayList categories;

	public CategoryInfo(String title, ArrayList categories) {
		this.title = title;
		this.categories = categories;
	}
}
