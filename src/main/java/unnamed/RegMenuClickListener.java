/*
 * Menu-button handler on the registration screen; each tap toggles the bottom menu bar open or
 * closed.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.RegActivity;

  final class RegMenuClickListener implements View.OnClickListener {
    private RegActivityView owner;
    
    RegMenuClickListener(RegActivityView owner, RegActivity activity) {
      this.owner = owner;
    }
    
    public final void onClick(View view) {
      owner.activity.menuBar.toggleMenu();
    }
  }
