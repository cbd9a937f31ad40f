/*
 * WebView client for the image viewer that reports page-load failures as a long toast; finished
 * loads get only the default handling.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.prirelio.client1526665.ImageViewerActivity;
import cn.prirelio.client1526665.R;

public final class ErrorToastWebViewClient extends WebViewClient
{
  private ImageViewerActivity activity;

  public ErrorToastWebViewClient(ImageViewerActivity imageViewerActivity)
  {
    this.activity = imageViewerActivity;
  }

  public final void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
  }

  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // The toast text is the web_load_error string, a colon, and the WebView's own error
    // description.
    Toast.makeText(this.activity, this.activity.getString(R.string.web_load_error) + ": " + description, Toast.LENGTH_LONG).show();
  }
}
