package unnamed;

/**
 * The row shown after a category list's rows while its next page loads.
 */
public class ListLoadingPlaceholder extends CategoryItem {
}
