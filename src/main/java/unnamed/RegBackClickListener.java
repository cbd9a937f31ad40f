/*
 * Back-button handler for the registration screen: it just finishes the activity and sets no
 * result of its own.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.RegActivity;

  final class RegBackClickListener implements View.OnClickListener {
    private RegActivityView owner;
    
    RegBackClickListener(RegActivityView owner, RegActivity activity) {
      this.owner = owner;
    }
    
    public final void onClick(View view) {
      owner.activity.finish();
    }
  }
