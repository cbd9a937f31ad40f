/*
 * Click handler for the floating back button: while the back history holds more than one entry it
 * steps back, otherwise it finishes the activity.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class HistoryBackClickListener
        implements View.OnClickListener
{
    private ContentShowLayout layout;

    HistoryBackClickListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        if (layout.activity.backHistory.size() > 1)
            layout.activity.goBack();
        else
            layout.activity.finish();
    }
}
