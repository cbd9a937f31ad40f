package unnamed;

/**
 * The footer row of a list that has more pages.
 */
public class LoadMoreItem extends CategoryItem {
	/**
	 * This implicitly calls CategoryItem's no-argument constructor, then sets only the title.
	 */
	public LoadMoreItem(String title) {
		this.title = title;
	}
}
