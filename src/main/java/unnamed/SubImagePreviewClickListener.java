package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewDialogActivity;

final class SubImagePreviewClickListener implements View.OnClickListener
{
	/**
	 * Opens the extra block's image in the image viewer dialog, passing its URL under "SourceID".
	 */
	SubImagePreviewClickListener(InfoListAdapter paramInfoListAdapter, ExtraInfo paramExtraInfo)
	{
		this.adapter = paramInfoListAdapter;
		this.extra = paramExtraInfo;
	}

	private InfoListAdapter adapter;
	private ExtraInfo extra;
	
	public final void onClick(View paramView)
	{
		Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
		localIntent.putExtra("SourceID", this.extra.imageUrl);
		this.adapter.context.startActivity(localIntent);
	}
}
