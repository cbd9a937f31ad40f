/*
 * Click handler that closes the content page by finishing the activity held by the given layout;
 * the activity argument is not kept.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class BackButtonClickListener implements View.OnClickListener
{
    private ContentShowLayout layout;

    BackButtonClickListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.finish();
    }
}
