/*
 * Opens the account management screen from a dialog button, using the activity of the listener's
 * owner; whichever button was pressed, the same screen is started.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.prirelio.client1526665.ManageAccountActivity;

final class ManageDialogClickListener implements DialogInterface.OnClickListener
{
	private ManageAccountClickListener listener;
	ManageDialogClickListener(ManageAccountClickListener listener)
	{
		this.listener = listener;
	}
	public final void onClick(DialogInterface dialog, int which)
	{
		listener.owner.activity.startActivity(new Intent(this.listener.owner.activity, ManageAccountActivity.class));
	}
}
