package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Dialog button that shows the progress dialog again and retries the gallery load.
 */
final class RetryClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable owner;

  RetryClickListener(ErrorDialogRunnable paramErrorDialogRunnable)
  {
    this.owner = paramErrorDialogRunnable;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    owner.source.activity.progressDialog.show();
    new Thread(CListGalleryActivity.getLoadRunnable(this.owner.source.activity)).start();
  }
}
