/*
 * Handles the confirm button of the exit dialog: it sets the activity result, finishes every
 * activity through the application object, then ends the process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.MyApplication;

final class ExitAppDialogListener
  implements DialogInterface.OnClickListener
{
  private ExitConfirmHandler owner;

  ExitAppDialogListener(ExitConfirmHandler exitConfirmHandler)
  {
    this.owner = exitConfirmHandler;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // -1 is Activity.RESULT_OK.
    this.owner.activity.setResult(-1);
    MyApplication.instance.finishAllActivities();
    System.exit(0);
  }
}
