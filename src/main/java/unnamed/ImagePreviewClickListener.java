/*
 * Opens ImageViewDialogActivity for a list item's main image from the adapter's context. It passes
 * the item's raw imageUrl under the SourceID extra, not the sized URL the row loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewDialogActivity;

final class ImagePreviewClickListener implements View.OnClickListener
{
	ImagePreviewClickListener(InfoListAdapter adapter, InfoItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	private InfoListAdapter adapter;
	private InfoItem item;
	
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.item.imageUrl);
		this.adapter.context.startActivity(intent);
	}
}
