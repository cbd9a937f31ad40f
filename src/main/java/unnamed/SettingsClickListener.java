/*
 * Click handler for option type 2: it starts LocalSettingsActivity from the adapter's activity
 * with an explicit intent that carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.LocalSettingsActivity;

final class SettingsClickListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	SettingsClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
		this.adapter.activity.startActivity(intent);
	}
}
