/*
 * Touch handler for the WebView on a standalone page. Any touch hides the activity's menu bar and
 * the navigation column and shows the two floating buttons; a move decides whether the activity's
 * main view may take the touch. It returns false, so the WebView still gets every event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class ContentTouchListener implements View.OnTouchListener
{
    private ContentShowLayout layout;

    ContentTouchListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        layout.activity.menuBar.hideMenu();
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
                // startX 200 and endX 150 give 50, a leftward move, so the main view is not
                // touchable; a page scrolled sideways also disables it.
                if (view.getScrollX() == 0 && layout.startX - layout.endX < 0.0F)
                    layout.activity.mainview.setTouchable(true);
                else
                    layout.activity.mainview.setTouchable(false);
                break;
        }
        return false;
    }
}
