package unnamed;

import android.view.View;

/**
 * Runs the first stat's action in the host activity. The action is read when clicked, not when the
 * listener is bound.
 */
final class FirstInfoClickListener implements View.OnClickListener
{
	FirstInfoClickListener(PersonDetailUpdater paramPersonDetailUpdater, PersonDetailData paramPersonDetailData)
	{
		this.owner = paramPersonDetailUpdater;
		this.info = paramPersonDetailData;
	}

	private PersonDetailUpdater owner;
	private PersonDetailData info;
	
	public final void onClick(View paramView)
	{
		ActionHandler.handle(this.owner.hostActivity, this.info.firstStat.action);
	}
}
