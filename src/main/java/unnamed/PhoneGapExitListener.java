/*
 * Dialog handler for quitting the app: it sets the result to -1, which equals RESULT_OK, finishes
 * the application's activities and then ends the process.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.MyApplication;
import cn.prirelio.client1526665.PhoneGap;

  public final class PhoneGapExitListener implements DialogInterface.OnClickListener {
    private PhoneGap phoneGap;
    
    public PhoneGapExitListener(PhoneGap phoneGap) {
      this.phoneGap = phoneGap;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
      phoneGap.setResult(-1);
      MyApplication.instance.finishAllActivities();
      System.exit(0);
    }
  }
