package unnamed;

import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardBackClickListener
	implements View.OnClickListener
{
	private MapCardLayout layout;

	MapCardBackClickListener(MapCardLayout paramMapCardLayout, MapCardActivity paramMapCardActivity)
	{
		this.layout = paramMapCardLayout;
	}
	public final void onClick(View paramView)
	{
		layout.activity.finish();
	}
}
