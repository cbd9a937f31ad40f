package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Back button of the shake screen. It finishes the activity that owns the layout.
 */
final class ShakeBackClickListener implements View.OnClickListener {
    private ShakeLayout layout;

    ShakeBackClickListener(ShakeLayout layout, CShakeActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.activity.finish();
    }
}
