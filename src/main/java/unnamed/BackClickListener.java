/*
 * Closes the person detail screen on a click by finishing the activity that the given layout
 * holds.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;

final class BackClickListener implements View.OnClickListener
{
	private PersonDetailLayout layout;

	BackClickListener(PersonDetailLayout layout, PersonDetailPageActivity activity)
	{
		this.layout = layout;
	}

	public final void onClick(View view)
	{
		layout.detailActivity.finish();
	}
}
