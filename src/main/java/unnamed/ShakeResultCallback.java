package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;

/**
 * On a shake: the sound, the icon's animation and a request for a result, unless one is running.
 */
public final class ShakeResultCallback {
	final CShakeActivity activity;

	public ShakeResultCallback(CShakeActivity activity) {
		this.activity = activity;
	}

	void onShake() {
		// Shakes while a request runs are dropped.
		if (CShakeActivity.isRequesting(activity))
			return;
		// The flag is set before the thread starts, so quick repeat shakes are ignored too.
		CShakeActivity.setRequesting(activity, true);
		CShakeActivity.getSoundManager(activity).play(1);
		CShakeActivity.getLogoFrame(activity).startAnimation(CShakeActivity.getIconAnimation(activity));
		// The old result is hidden while the new one is fetched.
		CShakeActivity.getResultLayout(activity).setVisibility(View.GONE);
		new Thread(new ShakeRequestTask(activity)).start();
	}
}
