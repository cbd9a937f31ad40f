/*
 * Shows JavaScript alerts from the HTML-mode WebView as a native dialog with a single OK button.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class JsAlertChromeClient extends WebChromeClient
{
  private HtmlModeActivity activity;

  public JsAlertChromeClient(HtmlModeActivity htmlModeActivity)
  {
    this.activity = htmlModeActivity;
  }

  public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    // JsAlertPositiveListener receives the JsResult so the OK button can complete the alert.
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle(R.string.MsgTip).setMessage(message).setPositiveButton(R.string.MsgOk, new JsAlertPositiveListener(this, result));
    // The dialog cannot be cancelled, so it closes only through its button.
    builder.setCancelable(false);
    builder.create();
    builder.show();
    // Returning true tells the WebView the alert is handled here, so it shows no dialog of its
    // own.
    return true;
  }
}
