/*
 * Touch handler that lets the show-navigation button be dragged up and down, carrying the floating
 * back button along. It shares the activity's drag state, last y, press y and dragging flag, with
 * the partner's listener. A release far from the press is consumed so no click follows; a short
 * one reaches the click listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentShowActivity;

final class SecondaryDragTouchListener
        implements View.OnTouchListener
{
    private ContentShowLayout layout;

    SecondaryDragTouchListener(ContentShowLayout layout, ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
    switch (event.getAction())
    {
        case 0:
            // Raw screen y is used so the reference stays put while the button moves.
            ContentShowActivity.setLastTouchY(layout.activity, (int)event.getRawY());
            ContentShowActivity.setDragging(layout.activity, true);
            ContentShowActivity.setDownY(layout.activity, (int)event.getRawY());
            break;
        case 1:
            ContentShowActivity.setDragging(layout.activity, false);
            // A press that moved 5 px or more was a drag, not a tap, so no click follows.
            if (Math.abs((int)event.getRawY() - ContentShowActivity.getDownY(layout.activity)) >= 5)
                return true;
            break;
        case 2:
            if (ContentShowActivity.isDragging(layout.activity))
            {
                // move this button and its partner vertically together, kept inside the allowed range
                int deltaY = (int)event.getRawY() - ContentShowActivity.getLastTouchY(layout.activity);
                int partnerLeft = ContentShowActivity.getFloatingBackButton(layout.activity).getLeft();
                int left = view.getLeft();
                int top = deltaY + view.getTop();
                int partnerRight = ContentShowActivity.getFloatingBackButton(layout.activity).getRight();
                int right = view.getRight();
                int bottom = deltaY + view.getBottom();
                // The height is kept while clamping: height 60 with top -10 gives 0 to 60; bottom
                // 1010 against a max bottom of 1000 gives 940 to 1000.
                if (top < 0)
                {
                    top = 0;
                    bottom = top + view.getHeight();
                }
                if (bottom > ContentShowActivity.getMaxBottom(layout.activity))
                {
                    bottom = ContentShowActivity.getMaxBottom(layout.activity);
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);
                // The partner keeps its left and right and takes this button's top and bottom, so
                // both stay level.
                ContentShowActivity.getFloatingBackButton(layout.activity).layout(partnerLeft, top, partnerRight, bottom);
                // Each move is measured from the previous y, so successive steps add up.
                ContentShowActivity.setLastTouchY(layout.activity, (int)event.getRawY());
            }
            break;
    }
        return false;
    }
}
