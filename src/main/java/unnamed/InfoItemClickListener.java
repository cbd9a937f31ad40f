package unnamed;

import android.content.Context;
import android.view.View;

final class InfoItemClickListener
	implements View.OnClickListener
{
	private InfoItem item;
	private InfoListAdapter adapter;

	InfoItemClickListener(InfoListAdapter paramInfoListAdapter, InfoItem paramInfoItem)
	{
		this.adapter = paramInfoListAdapter;
		this.item = paramInfoItem;
	}
	public final void onClick(View paramView)
	{
		ActionHandler.handle((Context) adapter.context, item.action);
	}
}
