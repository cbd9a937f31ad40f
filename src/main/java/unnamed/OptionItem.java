/*
 * One row of the option list: a display name, and a type code that picks the row's click action.
 */
package unnamed;

import cn.prirelio.client1526665.OptionListActivity;

public final class OptionItem {
	String name = "";
	int type = 0;

	public OptionItem(OptionListActivity activity, String name, int type) {		
		this.name = name;
		this.type = type;
	}
}
