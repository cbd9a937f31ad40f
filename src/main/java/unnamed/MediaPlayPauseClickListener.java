/*
 * Toggles playback from one button. A playing track is paused and the button shows the play icon;
 * otherwise playback starts and the button shows the pause icon.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.MediaPlayerActivity;
import cn.prirelio.client1526665.R;

public final class MediaPlayPauseClickListener
	implements View.OnClickListener
{
    private MediaPlayerActivity activity;

	public MediaPlayPauseClickListener(MediaPlayerActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View view)
	{
		if (MediaPlayerActivity.getPlayer(activity).isPlaying())
		{
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.media_play);
			MediaPlayerActivity.getPlayer(activity).pause();
			return;
		}
		MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.media_pause);
		MediaPlayerActivity.getPlayer(activity).start();
	}
}
