package unnamed;

/**
 * Options of the HTML-mode browser: a title of its own instead of the page's, and the panel.
 */
public class HtmlConfig {
	public boolean customTitle;
	/**
	 * The panel is on unless turned off; the custom title is off unless turned on.
	 */
	public boolean panelEnabled = true;
}
