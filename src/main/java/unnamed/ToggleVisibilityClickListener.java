/*
 * Click handler for the show-navigation button: it hides both floating buttons and shows the
 * navigation column in their place, the reverse of what the content touch listeners do on a touch.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class ToggleVisibilityClickListener
        implements View.OnClickListener
{
    private ContentShowLayout layout;

    ToggleVisibilityClickListener(ContentShowLayout layout, ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        ContentShowActivity.getFloatingBackButton(layout.activity).setVisibility(View.GONE);
        ContentShowActivity.getShowNavigationButton(layout.activity).setVisibility(View.GONE);
        ContentShowActivity.getNavigationColumn(layout.activity).setVisibility(View.VISIBLE);
    }
}
