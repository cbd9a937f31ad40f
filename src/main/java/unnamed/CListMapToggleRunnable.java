/*
 * Flips the activity's follow flag and brings the location client, compass and follow button into
 * line with the new value. When it is on, it starts the client if needed, prepares and requests a
 * location and enables the compass. When it is off, it stops a running client and disables the
 * compass.
 */
package unnamed;

import cn.prirelio.client1526665.CListMapActivity;
import cn.prirelio.client1526665.R;

final class CListMapToggleRunnable implements Runnable
	{
		private CListMapClickListener outer;
		
		CListMapToggleRunnable(CListMapClickListener listener) {
			this.outer = listener;
		}
		
		@Override
		public final void run()
		{
			// The flag is flipped first, so the check below reads the new state.
			CListMapActivity.setFollowing(this.outer.activity, !CListMapActivity.isFollowing(this.outer.activity));
			if (CListMapActivity.isFollowing(this.outer.activity))
			{
				if (!this.outer.activity.locationClient.isStarted()) {
					this.outer.activity.locationClient.start();
				}
				CListMapActivity.prepareLocation(this.outer.activity);
				this.outer.activity.locationClient.requestLocation();
				this.outer.activity.locationOverlay.enableCompass();

				CListMapActivity.getFollowButton(this.outer.activity).setBackgroundResource(R.drawable.follow_on);
			}
			else
			{
				if (this.outer.activity.locationClient.isStarted()) {
					this.outer.activity.locationClient.stop();
				}
				this.outer.activity.locationOverlay.disableCompass();

				CListMapActivity.getFollowButton(this.outer.activity).setBackgroundResource(R.drawable.follow_off);
			}
		}
		
	}
