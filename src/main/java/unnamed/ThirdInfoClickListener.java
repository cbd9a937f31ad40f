package unnamed;

import android.view.View;

/**
 * Runs the third stat's action in the host activity. The action is read when clicked, not when the
 * listener is bound.
 */
final class ThirdInfoClickListener implements View.OnClickListener
{
	ThirdInfoClickListener(PersonDetailUpdater paramPersonDetailUpdater, PersonDetailData paramPersonDetailData)
	{
		this.owner = paramPersonDetailUpdater;
		this.info = paramPersonDetailData;
	}

	private PersonDetailUpdater owner;
	private PersonDetailData info;
	
	public final void onClick(View paramView)
	{
		ActionHandler.handle(this.owner.hostActivity, this.info.thirdStat.action);
	}
}
