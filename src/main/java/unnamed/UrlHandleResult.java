package unnamed;

/**
 * How a link is handled: loadInWebView lets the WebView load it; reloadContent asks the reader for
 * other content (contentId, contentParam; "" keeps the current); otherwise actionType and
 * actionValue (an action's index or a group's number) say what the link asks for.
 */
public class UrlHandleResult {
	public boolean loadInWebView;
	public boolean reloadContent;
	/**
	 * These start empty, not null, and empty keeps the current content.
	 */
	public String contentId = "";
	public String contentParam = "";
	public UrlActionType actionType = UrlActionType.NONE;
	public String actionValue = "";
}
