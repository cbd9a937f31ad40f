/*
 * Swaps the handle for the panel and toolbar on any touch of the attached view, when the panel is
 * enabled and the handle is showing. It also gives the view focus on press or release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;

public final class PanelShowTouchListener implements View.OnTouchListener
{
  private HtmlModeActivity activity;

  public PanelShowTouchListener(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    // A getVisibility() of 0 means VISIBLE, so the swap happens only while the handle shows.
    if ((this.activity.config.panelEnabled) && (HtmlModeActivity.getHandleView(this.activity).getVisibility() == 0))
    {
      HtmlModeActivity.getHandleView(this.activity).setVisibility(View.GONE);
      HtmlModeActivity.getPanelView(this.activity).setVisibility(View.VISIBLE);
      HtmlModeActivity.getToolbarView(this.activity).setVisibility(View.VISIBLE);
    }
    switch (event.getAction())
    {
    case 0:
    case 1:
      if (!view.hasFocus())
        view.requestFocus();
      break;
    default:
      break;
    }
    // Returning false lets the touch continue to the view.
    return false;
  }
}
