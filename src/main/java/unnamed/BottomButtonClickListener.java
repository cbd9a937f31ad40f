/*
 * Runs the bottom button's action on a click by passing the updater's host activity and the
 * button's action to ActionHandler.
 */
package unnamed;

import android.view.View;

final class BottomButtonClickListener implements View.OnClickListener
{
	private PersonDetailUpdater owner;
	private ActionButtonInfo button;
	
	BottomButtonClickListener(PersonDetailUpdater owner, ActionButtonInfo button)
	{
		this.owner = owner;
		this.button = button;
	}

	public final void onClick(View view)
	{
		ActionHandler.handle(this.owner.hostActivity, this.button.action);
	}
}
