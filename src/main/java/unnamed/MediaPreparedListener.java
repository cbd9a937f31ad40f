/*
 * Once the player is prepared, it hides the loading view, shows the time text and the title,
 * starts playback and schedules a ProgressTimerTask.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.prirelio.client1526665.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	final MediaPlayerActivity activity;

	public MediaPreparedListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	public final void onPrepared(MediaPlayer player) {
		MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
		MediaPlayerActivity.getTimeText(this.activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getTitleText(this.activity).setText(this.activity.getTitle());
		player.start();
		// The first run comes after 1 second and then one every second; each run only posts the UI
		// update to the activity's handler.
		MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(new ProgressTimerTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
	}
}
