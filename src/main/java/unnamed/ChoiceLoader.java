package unnamed;

import cn.prirelio.client1526665.CListGridActivity;

/**
 * A loader of the image grid, whose failures come back as the choices its host shows.
 */
public abstract class ChoiceLoader implements Runnable {
	final CListGridActivity host;

	/**
	 * Package-private, so only classes in this package can create loaders.
	 */
	ChoiceLoader(CListGridActivity host) {
		this.host = host;
	}
}
