/*
 * A Handler whose constructor does nothing with its activity argument and whose handleMessage only
 * defers to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.prirelio.client1526665.CListGalleryActivity;

public final class GalleryHandler extends Handler
{

  public GalleryHandler(CListGalleryActivity activity)
  {
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
  }
}
