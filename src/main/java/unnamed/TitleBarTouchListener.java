/*
 * Touch handler for the title bar that hides the activity's menu bar on any touch and returns
 * false so the title bar still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class TitleBarTouchListener implements View.OnTouchListener
{
    private ContentShowLayout layout;

    TitleBarTouchListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        layout.activity.menuBar.hideMenu();
        return false;
    }
}
