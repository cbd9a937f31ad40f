/*
 * Downloads the original image for a URL into a Downloads folder on external storage, off the main
 * thread, and reports the outcome with toasts. The constructor picks the save path and shows a
 * starting toast. doInBackground fetches through FileDownloader and sets the succeeded flag, which
 * onPostExecute then reads to choose the toast.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import cn.prirelio.client1526665.R;

import java.io.File;

public final class ImageDownloadTask extends AsyncTask
{
  private Context context;
  private String result;
  private String savePath;
  private boolean succeeded = false;
  private String url;

  public ImageDownloadTask(Context context, String url)
  {
    this.context = context;
    this.url = url;
    // The folder is created only when external storage is mounted; otherwise the user is told
    // there is no SD card and savePath stays unset.
    if (Environment.getExternalStorageState().equals("mounted"))
    {
      File folder = new File(Environment.getExternalStorageDirectory(), "Downloads");
      folder.mkdirs();
      this.savePath = new File(folder, DensityUtil.getFileName(url)).getPath();
      Toast.makeText(context, context.getString(R.string.image_downloading), Toast.LENGTH_LONG).show();
    }
    else
    {
      Toast.makeText(context, context.getString(R.string.no_sdcard), Toast.LENGTH_LONG).show();
    }
  }

  protected final Object doInBackground(Object[] params)
  {
    try
    {
      // The request goes to ImageShow.ashx on the image server with ShowOrg=1 and the image URL as
      // U, followed by AppConfig's extra parameters. The returned string is kept for the success
      // toast.
      this.result = FileDownloader.download(this.context, this.context.getString(R.string.image_server_url) + "/utility/ImageShow.ashx?ShowOrg=1&U=" + this.url + AppConfig.getUrlParams(this.context), this.savePath);
      this.succeeded = true;
      return Boolean.valueOf(this.succeeded);
    }
    catch (Exception exception)
    {
      // On failure, succeeded stays false and the failure toast is shown.
      exception.printStackTrace();
    }
    return Boolean.valueOf(this.succeeded);
  }

  protected final void onPostExecute(Object taskResult)
  {
    // A completed download shows the toast with the returned result, a failed one says so.
    if (this.succeeded)
      Toast.makeText(this.context, this.context.getString(R.string.image_saved) + "：" + this.result, Toast.LENGTH_LONG).show();
    else
      Toast.makeText(this.context, R.string.image_save_failed, Toast.LENGTH_LONG).show();
    super.onPostExecute(taskResult);
  }
}
