/*
 * Updates the time text and the progress bar only while the player is playing; when it is paused
 * or stopped, both keep their last values.
 */
package unnamed;

import cn.prirelio.client1526665.MediaPlayerActivity;

final class ProgressUpdater implements Runnable {
	private ProgressTimerTask task;

	ProgressUpdater(ProgressTimerTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (MediaPlayerActivity.getPlayer(this.task.owner.activity).isPlaying()) {
			float currentPosition = (float) (MediaPlayerActivity.getPlayer(this.task.owner.activity).getCurrentPosition());
			int duration = MediaPlayerActivity.getPlayer(this.task.owner.activity).getDuration();

			MediaPlayerActivity.getTimeText(this.task.owner.activity).setText(MediaPlayerActivity.formatTime((int) currentPosition) + " / " + MediaPlayerActivity.formatTime(duration));
			// Position over duration, scaled to the bar's max: 30,000 of 120,000 ms with a max of
			// 100 gives 25.
			MediaPlayerActivity.getProgressBar(this.task.owner.activity).setProgress((int) (currentPosition / ((float) duration) * ((float) MediaPlayerActivity.getProgressBar(this.task.owner.activity).getMax())));
		}
	}
}
