package unnamed;

import android.widget.SeekBar;

import cn.prirelio.client1526665.MediaPlayerActivity;

public final class MediaSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	private MediaPlayerActivity activity;
	public MediaSeekBarListener(MediaPlayerActivity paramMediaPlayerActivity)
	{
		this.activity = paramMediaPlayerActivity;
	}
	public final void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
	{
		if (paramBoolean)
		{
			MediaPlayerActivity.getPlayer(activity).seekTo((int)(1.0D * paramInt / paramSeekBar.getMax() * MediaPlayerActivity.getPlayer(activity).getDuration()));
			paramSeekBar.setProgress(paramInt);
		}
	}
	public final void onStartTrackingTouch(SeekBar paramSeekBar)
	{
	}
	public final void onStopTrackingTouch(SeekBar paramSeekBar)
	{
	}
}
