package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewDialogActivity;

final class ImagePreviewClickListener implements View.OnClickListener
{
	/**
	 * Opens the item's main image in the image viewer dialog, passing its URL under "SourceID".
	 */
	ImagePreviewClickListener(InfoListAdapter paramInfoListAdapter, InfoItem paramInfoItem)
	{
		this.adapter = paramInfoListAdapter;
		this.item = paramInfoItem;
	}

	private InfoListAdapter adapter;
	private InfoItem item;
	
	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
		localIntent.putExtra("SourceID", this.item.imageUrl);
		this.adapter.context.startActivity(localIntent);
	}
}
