/*
 * Holds nothing: its constructor takes an HtmlModeActivity and does no work.
 */
package unnamed;

import cn.prirelio.client1526665.HtmlModeActivity;

public final class HtmlModeHolder {
	public HtmlModeHolder(HtmlModeActivity activity){
		
	}
}
