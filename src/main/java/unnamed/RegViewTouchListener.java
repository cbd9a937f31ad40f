/*
 * Hides the bottom menu on any touch of the registration view itself, returning false so the event
 * is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.RegActivity;

  final class RegViewTouchListener implements View.OnTouchListener {
    private RegActivityView owner;
    
    RegViewTouchListener(RegActivityView owner, RegActivity activity) {
      this.owner = owner;
    }
    
    public final boolean onTouch(View v, MotionEvent event) {
      owner.activity.menuBar.hideMenu();
      return false;
    }
  }
