/*
 * Shows JavaScript alerts from the HTML-mode WebView as a native dialog whose only button is
 * Close.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class JsAlertNegativeChromeClient extends WebChromeClient
{
  private HtmlModeActivity activity;

  public JsAlertNegativeChromeClient(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    // JsAlertNegativeListener receives the JsResult so the Close button can complete the alert.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle(R.string.MsgTip).setMessage(message).setNegativeButton(R.string.MsgClose, new JsAlertNegativeListener(this, result));
    // The dialog cannot be cancelled, so it closes only through Close.
    builder.setCancelable(false);
    builder.create();
    builder.show();
    // Returning true marks the alert as handled, which stops the WebView's default dialog.
    return true;
  }
}
