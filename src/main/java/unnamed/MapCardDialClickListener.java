package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.prirelio.client1526665.MapCardActivity;

final class MapCardDialClickListener
	implements View.OnClickListener
{
	private MapCardLoadRunnable runnable;

	MapCardDialClickListener(MapCardLoadRunnable paramMapCardLoadRunnable)
	{
		this.runnable = paramMapCardLoadRunnable;
	}
	public final void onClick(View paramView)
	{
		Uri localUri = Uri.parse("tel:" + MapCardActivity.getCard(runnable.activity).phone);
		Intent localIntent = new Intent("android.intent.action.DIAL", localUri);
		runnable.activity.startActivity(localIntent);
	}
}
