/*
 * Toggles the image viewer's controls on each click of the attached view, through the activity's
 * controls field.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ImageViewerActivity;

public final class ImageViewerActionClickListener implements View.OnClickListener
{
  private ImageViewerActivity activity;

  public ImageViewerActionClickListener(ImageViewerActivity imageViewerActivity)
  {
    this.activity = imageViewerActivity;
  }

  public final void onClick(View view)
  {
    this.activity.controls.toggle();
  }
}
