/*
 * Runs the first stat box's action on a click by passing the updater's host activity and the
 * person's firstStat action to ActionHandler.
 */
package unnamed;

import android.view.View;

final class FirstInfoClickListener implements View.OnClickListener
{
	FirstInfoClickListener(PersonDetailUpdater owner, PersonDetailData info)
	{
		this.owner = owner;
		this.info = info;
	}

	private PersonDetailUpdater owner;
	private PersonDetailData info;
	
	public final void onClick(View view)
	{
		ActionHandler.handle(this.owner.hostActivity, this.info.firstStat.action);
	}
}
