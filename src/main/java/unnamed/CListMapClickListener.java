/*
 * Posts a CListMapToggleRunnable to the activity's handler on each click, so the follow toggle
 * runs as its own message after the click returns.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CListMapActivity;

public final class CListMapClickListener implements View.OnClickListener
	{
		final CListMapActivity activity;
		public CListMapClickListener(final CListMapActivity activity) {
		            this.activity = activity;
		        }
		@Override
		public final void onClick(final View view)
		{
			CListMapActivity.getHandler(this.activity).post(new CListMapToggleRunnable(this));
		}
	}
