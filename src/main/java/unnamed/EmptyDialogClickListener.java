/*
 * Ignores dialog button clicks; an alert dialog button still dismisses the dialog by itself.
 */
package unnamed;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener
{
	EmptyDialogClickListener(WebAlertChromeClient webAlertChromeClient)
	{
	}

	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
