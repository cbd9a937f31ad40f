/*
 * Returns to the main activity when the image viewer's home tile is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.main;

final class MainLaunchClickListener
  implements View.OnClickListener
{
  private ImageViewerActionAdapter owner;

  MainLaunchClickListener(ImageViewerActionAdapter adapter)
  {
    this.owner = adapter;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(this.owner.context, main.class);
    // CLEAR_TOP together with SINGLE_TOP brings an existing main activity to the front and closes
    // the activities above it, instead of stacking a new copy.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    this.owner.context.startActivity(intent);
  }
}
