package unnamed;

/**
 * A step of the reader's history: content the app loaded (its id and params in url) or a page the
 * WebView visited.
 */
public class HistoryEntry {
	public final String url;
	public final boolean content;
	public final boolean web;

	/**
	 * Both flags are stored as given; nothing here keeps them mutually exclusive.
	 */
	public HistoryEntry(String url, boolean content, boolean web) {
		this.url = url;
		this.content = content;
		this.web = web;
	}
}
