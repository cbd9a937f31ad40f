package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Menu button: opens the menu bar if closed, closes it if open.
 */
final class ShakeMenuClickListener implements View.OnClickListener {
    private ShakeLayout layout;

    ShakeMenuClickListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.activity.menuBar.toggleMenu();
    }
}
