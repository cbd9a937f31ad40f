package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.prirelio.client1526665.HtmlModeActivity;

/**
 * Like JsAlertChromeClient, but the alert has only a negative button.
 */
public final class JsAlertNegativeChromeClient extends WebChromeClient
{
  private HtmlModeActivity activity;

  public JsAlertNegativeChromeClient(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle(2131165216).setMessage(message).setNegativeButton(2131165217, new JsAlertNegativeListener(this, result));
    // The dialog cannot be cancelled, so the only way out is the listener's button.
    builder.setCancelable(false);
    builder.create();
    builder.show();
    return true;
  }
}
