/*
 * Shows the image viewer's controls on every touch of the attached view, then returns false so the
 * view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewerActivity;

public final class ImageViewerTouchListener implements View.OnTouchListener
{
  private ImageViewerActivity activity;

  public ImageViewerTouchListener(ImageViewerActivity imageViewerActivity)
  {
    this.activity = imageViewerActivity;
  }

  public final boolean onTouch(View view, MotionEvent event)
  {
    this.activity.controls.show();
    return false;
  }
}
