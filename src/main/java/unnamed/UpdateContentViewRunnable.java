/*
 * Runnable that fills a menu bar with the activity's action items and sets a title from the loaded
 * content's HTML title. It does nothing while content is null, and in inner mode writes to the
 * activity group's shared menu bar and title instead of the activity's own.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.ContentShowActivity;

public final class UpdateContentViewRunnable
        implements Runnable
{
    private ContentShowActivity activity;

    public UpdateContentViewRunnable(ContentShowActivity contentshowactivity)
    {
        activity = contentshowactivity;
    }

    public final void run()
    {
        if (activity.content != null)
        {
            if (!activity.innerMode)
            {
                activity.menuBar.setlistAdapter(activity, activity.actionItems);
                activity.titleText.setText(Html.fromHtml(activity.content.title));
            }
            else
            {
                ContentActivityGroup.groupMenuBar.setlistAdapter(activity, activity.actionItems);
                ContentActivityGroup.groupTitleText.setText(Html.fromHtml(activity.content.title));
            }
        }
    }
}
