/*
 * Runs the section's more action on a click. moreAction is read at click time and launched with
 * the updater's host activity.
 */
package unnamed;

import android.view.View;

final class SectionLinkClickListener implements View.OnClickListener
{
	private PersonDetailUpdater owner;
	private SectionInfo section;
	
	SectionLinkClickListener(PersonDetailUpdater owner, SectionInfo section)
	{
		this.owner = owner;
		this.section = section;
	}

	public final void onClick(View view)
	{
		ActionHandler.handle(this.owner.hostActivity, this.section.moreAction);
	}
}
