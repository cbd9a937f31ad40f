/*
 * Retry button of an error dialog. It reaches the gallery activity through the owner's source,
 * shows that activity's progress dialog again and restarts its load runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGalleryActivity;

final class RetryClickListener
  implements DialogInterface.OnClickListener
{
  private ErrorDialogRunnable owner;

  RetryClickListener(ErrorDialogRunnable owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    owner.source.activity.progressDialog.show();
    new Thread(CListGalleryActivity.getLoadRunnable(this.owner.source.activity)).start();
  }
}
