/*
 * Starts a background download of the image shown in the viewer when the download tile is clicked.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.ImageViewerActivity;

final class ImageDownloadClickListener
  implements View.OnClickListener
{
  private ImageViewerActionAdapter owner;

  ImageDownloadClickListener(ImageViewerActionAdapter adapter)
  {
    this.owner = adapter;
  }

  public final void onClick(View view)
  {
    ImageDownloadTask downloadTask = new ImageDownloadTask(this.owner.activity, ImageViewerActivity.getImageUrl(this.owner.activity));
    // The task takes no arguments; its context and URL come from the constructor.
    Object[] params = new Object[0];
    downloadTask.execute(params);
  }
}
