package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Closes the menu on any touch of the title bar.
 */
final class ShakeTitleTouchListener implements View.OnTouchListener {
    private ShakeLayout layout;

    ShakeTitleTouchListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    /**
     * Returns false so the touch is not consumed here.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.layout.activity.menuBar.hideMenu();
        return false;
    }
}
