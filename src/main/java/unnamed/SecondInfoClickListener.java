/*
 * Runs the second stat box's action on a click by passing the updater's host activity and the
 * person's secondStat action to ActionHandler.
 */
package unnamed;

import android.view.View;

final class SecondInfoClickListener implements View.OnClickListener
{
	private PersonDetailUpdater owner;
	private PersonDetailData info;
	
	SecondInfoClickListener(PersonDetailUpdater owner, PersonDetailData info)
	{
		this.owner = owner;
		this.info = info;
	}

	public final void onClick(View view)
	{
		ActionHandler.handle(this.owner.hostActivity, this.info.secondStat.action);
	}
}
