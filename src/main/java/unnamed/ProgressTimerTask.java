/*
 * Runs on the scheduler every second and hands a ProgressUpdater to the activity's handler, so the
 * views are changed on that handler's thread.
 */
package unnamed;

import cn.prirelio.client1526665.MediaPlayerActivity;

final class ProgressTimerTask implements Runnable {
	final MediaPreparedListener owner;

	ProgressTimerTask(MediaPreparedListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		MediaPlayerActivity.getHandler(this.owner.activity).post(new ProgressUpdater(this));
	}
}
