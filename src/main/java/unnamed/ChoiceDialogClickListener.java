/*
 * Turns a tap in a choice dialog into work. An index below the action count runs that action. The
 * index just past the actions starts a new load thread, unless noRetry is set. Any higher index
 * has no effect.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.PersonDetailPageActivity;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener
{
	private PersonDetailPageActivity detailActivity;

    private ChoiceList choices;

    private CharSequence[] options;

    public ChoiceDialogClickListener(PersonDetailPageActivity detailActivity,
                                     ChoiceList choices,
                                     CharSequence[] options)
    {
        this.detailActivity = detailActivity;
        this.choices = choices;
        this.options = options;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Example: with three actions, which 0 to 2 run an action and which 3 is the reload entry.
        if (which < this.choices.actions.size())
        {
            ActionHandler.handle(this.detailActivity, (ActionItem)this.choices.actions.get(which));
        }
        else if ((which == this.choices.actions.size()) && (!this.choices.noRetry))
        {
        	new Thread(PersonDetailPageActivity.getLoadRunnable(this.detailActivity)).start();
        }
        else
        {
            CharSequence[] options = this.options;
        }
    }
}
