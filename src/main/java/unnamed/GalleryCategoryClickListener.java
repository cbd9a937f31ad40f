/*
 * Switches the gallery activity to the tapped category. It hides the keyboard, stores the item as
 * the activity's action item, then reloads with the adapter's context.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListGalleryActivity;

final class GalleryCategoryClickListener implements View.OnClickListener
{
  private GalleryCategoryAdapter adapter;
  private ActionItem item;

  GalleryCategoryClickListener(GalleryCategoryAdapter adapter, ActionItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
	  CListGalleryActivity.hideKeyboard(this.adapter.activity);
      this.adapter.activity.actionItem = this.item;
      CListGalleryActivity.reloadCategory(this.adapter.activity, this.adapter.context);
  }
}
