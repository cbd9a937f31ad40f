/*
 * Back button of the option list: a click finishes the activity held by the layout.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.OptionListActivity;

final class OptionBackClickListener implements View.OnClickListener {
	private OptionListLayout layout;

	OptionBackClickListener(OptionListLayout layout, OptionListActivity activity) {
		this.layout = layout;
	}

	public final void onClick(View view) {
		this.layout.activity.finish();
	}
}
