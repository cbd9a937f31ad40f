/*
 * Download handler for the content WebView: it starts no download itself but shows a warning
 * dialog, whose confirm listener gets the URL and whose cancel listener gets only this handler.
 * User agent, disposition, MIME type and length are not used.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

final class DownloadConfirmListener
        implements DownloadListener
{
    final ContentShowLayout layout;
    
    DownloadConfirmListener(ContentShowLayout layout,ContentShowActivity contentshowactivity)
    {
        this.layout = layout;
    }


    public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        (new android.app.AlertDialog.Builder(layout.activity)).setIcon(R.drawable.warn).setTitle(R.string.warn).setMessage(layout.activity.getString(R.string.browse)).setPositiveButton(R.string.ok_txt, new DownloadAcceptListener(this,
                url)).setNegativeButton(R.string.cancel_txt, new DownloadCancelListener(this)).show();
    }
}
