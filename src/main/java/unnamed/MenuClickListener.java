/*
 * Toggles the activity's menu bar on a click, reaching the activity through the layout rather than
 * through the constructor argument.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;

final class MenuClickListener implements View.OnClickListener
{
	MenuClickListener(PersonDetailLayout layout, PersonDetailPageActivity activity)
	{
		this.layout = layout;
	}

	private PersonDetailLayout layout;

	public final void onClick(View view)
	{
		layout.detailActivity.menuBar.toggleMenu();
	}
}
