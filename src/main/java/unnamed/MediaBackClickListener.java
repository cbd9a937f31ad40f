/*
 * Finishes the media player activity when its back button is tapped.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.MediaPlayerActivity;

public final class MediaBackClickListener
	implements View.OnClickListener
{
	private MediaPlayerActivity activity;

	public MediaBackClickListener(MediaPlayerActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View view)
	{
		this.activity.finish();
	}
}
