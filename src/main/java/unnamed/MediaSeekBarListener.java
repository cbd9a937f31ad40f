/*
 * Moves playback to the spot a user drags the seek bar to; progress changes made by code are
 * ignored.
 */
package unnamed;

import android.widget.SeekBar;

import cn.prirelio.client1526665.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	private MediaPlayerActivity activity;
	public MediaSeekBarListener(MediaPlayerActivity activity)
	{
		this.activity = activity;
	}
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		if (fromUser)
		{
			// The 1.0 makes the ratio floating point: progress 50 of max 100 on a 200000 ms track
			// seeks to 100000 ms, where integer division would give 0.
			MediaPlayerActivity.getPlayer(activity).seekTo((int)(1.0D * progress / seekBar.getMax() * MediaPlayerActivity.getPlayer(activity).getDuration()));
			seekBar.setProgress(progress);
		}
	}
	public final void onStartTrackingTouch(SeekBar seekBar)
	{
	}
	public final void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
