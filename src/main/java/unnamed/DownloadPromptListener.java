/*
 * Intercepts downloads started in the HTML-mode WebView and asks the user to confirm them in a
 * dialog instead of downloading at once.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class DownloadPromptListener implements DownloadListener
{
  final HtmlModeActivity activity;

  public DownloadPromptListener(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    // The URL goes to DownloadAcceptListener so the OK button can act on it; the No button's
    // listener gets only this object.
    new AlertDialog.Builder(this.activity).setIcon(R.drawable.xmicon).setTitle(R.string.MsgTip).setMessage(R.string.download_confirm).setPositiveButton(R.string.MsgOk, new DownloadAcceptListener(this, url)).setNegativeButton(R.string.MsgNo, new DownloadCancelListener(this)).show();
  }
}
