/*
 * Closes the account management activity when the title bar's back button is tapped; only the
 * layout is kept.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageBackClickListener implements View.OnClickListener
{
	private ManageAccountLayout layout;
	ManageBackClickListener(ManageAccountLayout layout, ManageAccountActivity activity)
	{
		this.layout = layout;
	}
	public final void onClick(View view)
	{
		layout.activity.finish();
	}
}
