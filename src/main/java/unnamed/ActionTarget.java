package unnamed;

import java.io.Serializable;

/**
 * A link that an action opens.
 */
public class ActionTarget implements Serializable {
	public String url;

	/**
	 * ActionItem builds one only when its json has a url key.
	 */
	public ActionTarget(String url) {
		this.url = url;
	}
}
