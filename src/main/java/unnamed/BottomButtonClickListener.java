package unnamed;

import android.view.View;

/**
 * Runs the bottom button's action in the host activity. It is attached only while the button is
 * enabled.
 */
final class BottomButtonClickListener implements View.OnClickListener
{
	private PersonDetailUpdater owner;
	private ActionButtonInfo button;
	
	BottomButtonClickListener(PersonDetailUpdater paramPersonDetailUpdater, ActionButtonInfo paramActionButtonInfo)
	{
		this.owner = paramPersonDetailUpdater;
		this.button = paramActionButtonInfo;
	}

	public final void onClick(View paramView)
	{
		ActionHandler.handle(this.owner.hostActivity, this.button.action);
	}
}
