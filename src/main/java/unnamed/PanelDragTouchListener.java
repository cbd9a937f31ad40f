/*
 * Drags a handle view and its panel up and down together with the finger, and hides the panel
 * again after a tap. A press records the raw Y as both the last and down positions and turns
 * dragging on. Each move shifts both views by the change since the last Y, clamped between the
 * parent's top and the activity's max bottom. Release turns dragging off.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;

public final class PanelDragTouchListener implements View.OnTouchListener
{
  private HtmlModeActivity activity;

  public PanelDragTouchListener(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction())
    {
    case 0:
      HtmlModeActivity.setLastY(this.activity, (int)event.getRawY());
      HtmlModeActivity.setDownY(this.activity, HtmlModeActivity.getLastY(this.activity));
      HtmlModeActivity.setDragging(this.activity, true);
      break;
    case 1:
      HtmlModeActivity.setDragging(this.activity, false);
      // a tap without real movement brings the handle back
      if ((Math.abs(HtmlModeActivity.getDownY(this.activity) - (int)event.getRawY()) < 5) && (HtmlModeActivity.getHandleView(this.activity).getVisibility() != 0))
      {
        HtmlModeActivity.getHandleView(this.activity).setVisibility(View.VISIBLE);
        HtmlModeActivity.getPanelView(this.activity).setVisibility(View.GONE);
        HtmlModeActivity.getToolbarView(this.activity).setVisibility(View.GONE);
      }
      break;
    case 2:
      if (HtmlModeActivity.isDragging(this.activity))
      {
        // Example: with lastY 300 and the finger now at 320, deltaY is 20, so a view at top 100
        // and bottom 160 moves to 120 and 180.
        int deltaY = (int)event.getRawY() - HtmlModeActivity.getLastY(this.activity);
        int panelLeft = HtmlModeActivity.getPanelView(this.activity).getLeft();
        int viewLeft = view.getLeft();
        int top = view.getTop() + deltaY;
        int panelRight = HtmlModeActivity.getPanelView(this.activity).getRight();
        int viewRight = view.getRight();
        int bottom = deltaY + view.getBottom();
        // Both clamps keep the height unchanged: past the top the view sits at 0 to its height,
        // and past the max bottom it ends exactly there.
        if (top < 0)
        {
          bottom = 0 + view.getHeight();
          top = 0;
        }
        if (bottom > HtmlModeActivity.getMaxBottom(this.activity))
        {
          bottom = HtmlModeActivity.getMaxBottom(this.activity);
          top = bottom - view.getHeight();
        }
        view.layout(viewLeft, top, viewRight, bottom);
        // The panel takes the same top and bottom but keeps its own left and right.
        HtmlModeActivity.getPanelView(this.activity).layout(panelLeft, top, panelRight, bottom);
        // Updating lastY on every move makes the next delta relative to this position, not to the
        // press.
        HtmlModeActivity.setLastY(this.activity, (int)event.getRawY());
      }
      break;
    default:
      break;
    }
    // Returning false leaves the event to the view's own handling.
    return false;
  }
}
