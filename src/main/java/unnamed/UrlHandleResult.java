package unnamed;

/**
 * How a link is handled: useSystem lets the WebView load it; otherwise actionType and
 * actionValue say what the app did with it.
 */
public class UrlHandleResult {
	public boolean useSystem;
	public UrlActionType actionType = UrlActionType.NONE;
	public String actionValue = "";
}
