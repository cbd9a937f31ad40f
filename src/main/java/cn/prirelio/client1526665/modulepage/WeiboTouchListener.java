/*
 * Gives a row touch feedback: pressing paints the highlight colour, and any later non-move event
 * restores the row's styled background. The restored colour comes from the adapter's module style
 * and the position fixed at construction. It returns false, so the row's click listener still
 * receives the events.
 */
package cn.prirelio.client1526665.modulepage;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import cn.prirelio.client1526665.R;

class WeiboTouchListener implements OnTouchListener
{
	final WeiboWallAdapter adapter;
	final int position;
	WeiboTouchListener(WeiboWallAdapter adapter,int position)
	{
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources()
					.getColor(R.color.list_hilighted));
		}else if (event.getAction() != MotionEvent.ACTION_MOVE) {					
			// list_normal is painted first for nonzero styles, and setBGColor then applies the
			// style on top.
			if(adapter.moduleStyle.backgroundStyle!=0)
			 v.setBackgroundColor(v.getResources()
					.getColor(R.color.list_normal));
				
				adapter.layout.setBGColor(v, adapter.moduleStyle.backgroundStyle);
				// Styles 8 and 9 then repaint by parity; for example, position 3 under style 8
				// gives 3%2=1 and altOddColor.
				if(adapter.moduleStyle.backgroundStyle>7)
				{
					if(adapter.moduleStyle.backgroundStyle==8)
					{
						if(position%2==0)
							v.setBackgroundColor(adapter.layout.colorSchema.altEvenColor);
						else
						v.setBackgroundColor(adapter.layout.colorSchema.altOddColor);
					}
					else if(adapter.moduleStyle.backgroundStyle==9)
					{
						if(position%2==0)
							v.setBackgroundColor(adapter.layout.colorSchema.schemeEvenColor);
						else
							v.setBackgroundColor(adapter.layout.colorSchema.schemeOddColor);
					}
				}
			}
			return false;
		}
	
}
