/*
 * Click handler for the forward button that calls the activity's goForward.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class ShowCommandClickListener implements View.OnClickListener
{
    private ContentShowLayout layout;
    ShowCommandClickListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.goForward();
    }
}
