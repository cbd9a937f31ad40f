/*
 * Click handler for the title bar's menu button that opens or closes the activity's menu bar by
 * toggling it.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class MenuButtonClickListener implements View.OnClickListener
{
    private ContentShowLayout layout;

    MenuButtonClickListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onClick(View view)
    {
        layout.activity.menuBar.toggleMenu();
    }
}
