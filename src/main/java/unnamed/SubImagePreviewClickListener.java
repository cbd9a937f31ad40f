/*
 * Opens ImageViewDialogActivity for an extra block's image from the adapter's context. It passes
 * extra.imageUrl unchanged under SourceID, not the 150dp URL the row loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ImageViewDialogActivity;

final class SubImagePreviewClickListener implements View.OnClickListener
{
	SubImagePreviewClickListener(InfoListAdapter adapter, ExtraInfo extra)
	{
		this.adapter = adapter;
		this.extra = extra;
	}

	private InfoListAdapter adapter;
	private ExtraInfo extra;
	
	public final void onClick(View view)
	{
		Intent intent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", this.extra.imageUrl);
		this.adapter.context.startActivity(intent);
	}
}
