/*
 * Keeps the image viewer's controls showing while the attached view is touched, and gives that
 * view focus on press and release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewerActivity;

public final class ImageViewerFocusTouchListener implements View.OnTouchListener
{
  private ImageViewerActivity activity;

  public ImageViewerFocusTouchListener(ImageViewerActivity imageViewerActivity)
  {
    this.activity = imageViewerActivity;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.activity.controls.show();
    switch (event.getAction())
    {
    // 0 and 1 are ACTION_DOWN and ACTION_UP; move events leave focus alone.
    case 0:
    case 1:
      if (!view.hasFocus())
        view.requestFocus();
      break;
    default:
      break;
    }
    // Returning false lets the view handle the touch as usual.
    return false;
  }
}
