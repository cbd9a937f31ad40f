/*
 * Closes the image viewer when the attached view is clicked, by finishing the activity passed in.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ImageViewerActivity;

public final class CloseActivityClickListener implements View.OnClickListener
{
  private ImageViewerActivity activity;

  public CloseActivityClickListener(ImageViewerActivity imageViewerActivity)
  {
    this.activity = imageViewerActivity;
  }

  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
