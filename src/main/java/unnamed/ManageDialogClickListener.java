package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageDialogClickListener implements DialogInterface.OnClickListener
{
	private ManageAccountClickListener holder;
	ManageDialogClickListener(ManageAccountClickListener holder)
	{
		this.holder = holder;
	}
	public final void onClick(DialogInterface dialog, int which)
	{
		holder.owner.activity.startActivity(new Intent(this.holder.owner.activity, ManageAccountActivity.class));
	}
}
