package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * Runs the first action of the current shake result when the subscription row is clicked.
 */
final class ShakeSubClickListener implements View.OnClickListener {
    private ShakeResultUpdater updater;

    ShakeSubClickListener(ShakeResultUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void onClick(View view) {
        ActionHandler.handle(this.updater.activity, (ActionItem) CShakeActivity.getResultItem(this.updater.activity).actions.get(0));
    }
}
