package unnamed;

import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardMenuClickListener implements View.OnClickListener
{
	private MapCardLayout layout;
	MapCardMenuClickListener(MapCardLayout paramMapCardLayout, MapCardActivity paramMapCardActivity)
	{
		this.layout = paramMapCardLayout;
	}
	public final void onClick(View paramView)
	{
		layout.activity.menuBar.toggleMenu();
	}
}
