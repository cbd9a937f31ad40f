package unnamed;

import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;

/**
 * Toggles the activity's menu bar, so the first tap shows it and the next one hides it.
 */
final class MenuClickListener implements View.OnClickListener
{
	MenuClickListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity)
	{
		this.layout = paramPersonDetailLayout;
	}

	private PersonDetailLayout layout;

	public final void onClick(View paramView)
	{
		layout.detailActivity.menuBar.toggleMenu();
	}
}
