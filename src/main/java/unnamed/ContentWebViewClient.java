/*
 * WebView client for the content page that keeps the activity's own back and forward history,
 * hands load errors to the activity's handler and routes clicked links through
 * ApiClient.handleUrl. A link can reload content with new ids, run one of the activity's action
 * items by index, open an action group, or be loaded by the WebView; the loadInWebView flag it
 * stores decides whether later navigations are recorded. When a page finishes it turns image
 * loading on, updates the forward button and starts a PageScriptRunner for the URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

final class ContentWebViewClient extends WebViewClient
{
final ContentShowLayout layout;
    ContentWebViewClient(ContentShowLayout layout , ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }

    public final void onReceivedSslError(WebView view, SslErrorHandler sslerrorhandler, SslError sslerror)
    {
        // A page with a certificate error is not loaded; the request is cancelled.
        sslerrorhandler.cancel();
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // The error description travels in a runnable posted to the activity's handler.
        layout.activity.handler.post(new LoadErrorRunnable(this, description));
    }

    public final void onPageStarted(WebView view, String url, Bitmap icon)
    {
        ApiClient.log("AcmeDebug", "onPageStarted:" + url);
    }
    
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
    {
        // A new navigation clears the forward entries; a reload leaves history as it is.
        if (!isReload)
        {
            layout.activity.forwardHistory.clear();
            // Only navigations flagged for the WebView are pushed, and a server URL containing
            // Jump.aspx? is left out: a URL is recorded when it lacks that text or does not start
            // with the server URL.
            if (layout.activity.loadInWebView && (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(AppConfig.getServerUrl(view.getContext(), ""))))
            {
                layout.activity.backHistory.push(new HistoryEntry(url, false, true));
            }
        }
    }

    public final void onPageFinished(WebView view, String url)
    {
        ApiClient.log("AcmeDebug", "onPageFinished");
        // Network images are unblocked and automatic image loading turned on once the page is
        // done.
        view.getSettings().setBlockNetworkImage(false);
        view.getSettings().setLoadsImagesAutomatically(true);
        // The forward button greys out when no forward entry exists and the WebView cannot go
        // forward.
        if (layout.activity.forwardHistory.isEmpty() && !layout.activity.webView.canGoForward())
            ContentShowActivity.getForwardButton(layout.activity).setImageResource(R.drawable.top_grey);
        else
            ContentShowActivity.getForwardButton(layout.activity).setImageResource(R.drawable.top);
        (new PageScriptRunner(layout.activity, url, 0)).start();
        super.onPageFinished(view, url);
    }

    public final boolean shouldOverrideUrlLoading(WebView view, final String url)
    {
        final UrlHandleResult result = ApiClient.handleUrl(layout.activity, url);
        // Stored before any branch, so doUpdateVisitedHistory for the coming navigation sees the
        // new value.
        layout.activity.loadInWebView = result.loadInWebView;
        if (result.reloadContent)
        {
            if (!result.contentId.equals(""))
                layout.activity.contentId = result.contentId;
            if (!result.contentParam.equals(""))
                layout.activity.contentParam = result.contentParam;
            // The loading dialog is queued before the load starts, so the load's result always
            // comes after it and closes it.
            layout.activity.handler.post(new ContentReloadRunnable(this));
            (new Thread(layout.activity.loadRunnable)).start();
        }
        else if (result.actionType == UrlActionType.ACTION)
        {
            // The index must lie from 0 to size-1: actionValue 2 with three items runs the third
            // item, with two items nothing happens.
            if (Integer.parseInt(result.actionValue) >= 0 && layout.activity.actionItems.size() > Integer.parseInt(result.actionValue))
            {
                ActionItem actionItem = (ActionItem)layout.activity.actionItems.get(Integer.parseInt(result.actionValue));
                ActionHandler.handle(layout.activity, actionItem);
            }
        }
        else
        {
            // Returning false lets the WebView load the URL itself; every other path returns true
            // and the WebView stays on its page.
            if (result.loadInWebView)
            {
                super.shouldOverrideUrlLoading(view, url);
                return false;
            }
            if (result.actionType == UrlActionType.ACTIONGROUP)
            {
                int actionGroupId = Integer.parseInt(result.actionValue);
                // An action group is passed back to handleUrl as an actionitems: URL carrying the
                // numeric id.
                ApiClient.handleUrl(layout.activity, "actionitems:" + actionGroupId);
                return true;
            }
        }
        return true;
    }
}
