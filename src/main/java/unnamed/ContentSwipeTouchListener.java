/*
 * Touch handler for the WebView in inner mode. Any touch hides the group menu and the navigation
 * column and brings back the two floating buttons; a press or release gives the view focus if
 * needed, and a move decides whether the group's main view and the activity's main view may take
 * the touch. It returns false, so the WebView still handles every event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.ContentShowActivity;

final class ContentSwipeTouchListener
        implements View.OnTouchListener
{
    private ContentShowLayout layout;

    ContentSwipeTouchListener(ContentShowLayout layout, ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        ContentActivityGroup.groupMenuBar.hideMenu();
        ContentShowActivity.getNavigationColumn(layout.activity).setVisibility(View.GONE);
        ContentShowActivity.getShowNavigationButton(layout.activity).setVisibility(View.VISIBLE);
        ContentShowActivity.getFloatingBackButton(layout.activity).setVisibility(View.VISIBLE);
    switch (event.getAction())
    {
        case 0:
            layout.startX = event.getX();
            if (!view.hasFocus())
                view.requestFocus();
            break;
        case 1:
            if (!view.hasFocus())
                view.requestFocus();
            break;
        case 2:
            layout.endX = event.getX();
            // Touch passes on only at the left scroll edge with a rightward move: startX 100 and
            // endX 160 give -60, below zero, so both views become touchable.
            if (view.getScrollX() == 0 && layout.startX - layout.endX < 0.0F)
            {
                ContentActivityGroup.mainView.setTouchable(true);
                layout.activity.mainview.setTouchable(true);
            }
            else
            {
                ContentActivityGroup.mainView.setTouchable(false);
                layout.activity.mainview.setTouchable(false);
            }
            break;
    }
    return false;
    }
}
