/*
 * Click handler for the refresh button that calls the activity's refresh.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class SecondaryCommandClickListener implements View.OnClickListener
{
    private ContentShowLayout layout;

    SecondaryCommandClickListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.refresh();
    }
}
