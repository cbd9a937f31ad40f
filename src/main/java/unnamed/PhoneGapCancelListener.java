/*
 * Dialog handler for cancelling: it only sets the activity's result to 0, which equals
 * RESULT_CANCELED, and leaves the activity open.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.PhoneGap;

  public final class PhoneGapCancelListener implements DialogInterface.OnClickListener {
    private PhoneGap phoneGap;
    
    public PhoneGapCancelListener(PhoneGap phoneGap) {
      this.phoneGap = phoneGap;
    }
    
    public final void onClick(DialogInterface dialog, int which) {
      phoneGap.setResult(0);
    }
  }
