/*
 * Hides the registration screen's bottom menu whenever its title bar is touched; returning false
 * lets the touch continue to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.RegActivity;

  final class RegTitleTouchListener implements View.OnTouchListener {
    private RegActivityView owner;
    
    RegTitleTouchListener(RegActivityView owner, RegActivity activity) {
      this.owner = owner;
    }
    
    public final boolean onTouch(View v, MotionEvent event) {
      owner.activity.menuBar.hideMenu();
      return false;
    }
  }
