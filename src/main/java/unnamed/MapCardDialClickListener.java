/*
 * Opens the phone dialer prefilled with the current card's phone number; ACTION_DIAL only fills in
 * the number and leaves the call to the user.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardDialClickListener
	implements View.OnClickListener
{
	private MapCardLoadRunnable runnable;

	MapCardDialClickListener(MapCardLoadRunnable runnable)
	{
		this.runnable = runnable;
	}
	public final void onClick(View view)
	{
		Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(runnable.activity).phone);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		runnable.activity.startActivity(intent);
	}
}
