/*
 * Closes the map card activity when the title bar's back button is tapped; the activity argument
 * is not stored.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardBackClickListener
	implements View.OnClickListener
{
	private MapCardLayout layout;

	MapCardBackClickListener(MapCardLayout layout, MapCardActivity activity)
	{
		this.layout = layout;
	}
	public final void onClick(View view)
	{
		layout.activity.finish();
	}
}
