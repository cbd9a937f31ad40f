package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.prirelio.client1526665.HtmlModeActivity;

/**
 * Asks the user before starting a download triggered by the WebView.
 */
public final class DownloadPromptListener implements DownloadListener
{
  final HtmlModeActivity activity;

  public DownloadPromptListener(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    // The URL is passed to the confirm listener. Cancel only dismisses.
    new AlertDialog.Builder(this.activity).setIcon(2130837614).setTitle(2131165216).setMessage(2131165353).setPositiveButton(2131165213, new DownloadAcceptListener(this, url)).setNegativeButton(2131165214, new DownloadCancelListener(this)).show();
  }
}
