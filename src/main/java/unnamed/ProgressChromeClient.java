/*
 * Forwards WebView loading progress to the image viewer activity's progress indicator.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.prirelio.client1526665.ImageViewerActivity;

public final class ProgressChromeClient extends WebChromeClient
{
  private ImageViewerActivity activity;

  public ProgressChromeClient(ImageViewerActivity imageViewerActivity)
  {
    this.activity = imageViewerActivity;
  }

  public final void onProgressChanged(WebView view, int newProgress)
  {
    // The WebView reports 0 to 100 and the activity's progress scale runs to 10000, so 42 becomes
    // 4200.
    this.activity.setProgress(100 * newProgress);
  }
}
