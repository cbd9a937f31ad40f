package unnamed;

/**
 * The tile shown after an image-text grid's items while its next page loads.
 */
public class GridLoadingPlaceholder extends GridItem {
}
