/*
 * Opens the full image viewer for the dialog's source and closes the dialog activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewDialogActivity;
import cn.prirelio.client1526665.ImageViewerActivity;

public final class OpenImageViewerClickListener implements View.OnClickListener
{
  private ImageViewDialogActivity activity;

  public OpenImageViewerClickListener(ImageViewDialogActivity imageViewDialogActivity)
  {
    this.activity = imageViewDialogActivity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, ImageViewerActivity.class);
    // The SourceID extra carries the dialog's source id into ImageViewerActivity.
    intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(this.activity));
    this.activity.startActivity(intent);
    // Finishing after the start takes the dialog off the back stack.
    this.activity.finish();
  }
}
