package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ChangePasswordActivity;

/**
 * Closes the menu on any touch of the layout.
 */
final class ChangePasswordLayoutTouchListener implements View.OnTouchListener {
    private ChangePasswordLayout layout;

    ChangePasswordLayoutTouchListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
        this.layout = layout;
    }

    /**
     * Returning false leaves the event unconsumed, so the view's normal touch handling still runs.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.layout.activity.menuBar.hideMenu();
        return false;
    }
}
