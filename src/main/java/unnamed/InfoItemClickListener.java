/*
 * Hands a list item's action to ActionHandler when the row is tapped, using the context held by
 * the adapter that built the listener.
 */
package unnamed;

import android.view.View;

final class InfoItemClickListener
	implements View.OnClickListener
{
	private InfoItem item;
	private InfoListAdapter adapter;

	InfoItemClickListener(InfoListAdapter adapter, InfoItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	public final void onClick(View view)
	{
		ActionHandler.handle(adapter.context, item.action);
	}
}
