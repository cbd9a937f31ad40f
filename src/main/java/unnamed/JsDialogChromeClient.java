/*
 * Chrome client that shows a page's JavaScript alert as a native dialog with a single button that
 * cannot be dismissed otherwise; that button's listener gets the JsResult, and returning true
 * tells the WebView the alert is handled here.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

public final class JsDialogChromeClient extends WebChromeClient {
    private ContentShowActivity activity;

    public JsDialogChromeClient(ContentShowActivity contentshowactivity)
    {
        activity = contentshowactivity;
    }

    public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.tip).setMessage(message).setNegativeButton(R.string.ok_iknow, new JsAlertDismissListener(this, result));
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }
}
