package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageDialogClickListener implements DialogInterface.OnClickListener
{
	private ManageHolder holder;
	ManageDialogClickListener(ManageHolder paramInit)
	{
		this.holder = paramInit;
	}
	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		holder.owner.activity.startActivity(new Intent(this.holder.owner.activity, ManageAccountActivity.class));
	}
}
