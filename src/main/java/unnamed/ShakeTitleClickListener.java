package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Runs the first action of the current shake result when the merchant row is clicked.
 */
final class ShakeTitleClickListener implements View.OnClickListener {
    private ShakeResultUpdater updater;

    ShakeTitleClickListener(ShakeResultUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        ActionHandler.handle(this.updater.activity, (ActionItem) CShakeActivity.getResultItem(this.updater.activity).actions.get(0));
    }
}
