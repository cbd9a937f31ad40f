/*
 * Runs in a loop, stepping the dot carousel's gallery by one item every 3000 ms and reversing
 * direction at either end. It returns when its thread is interrupted during the sleep.
 */
package cn.prirelio.client1526665.modulepage;

import java.util.ArrayList;

class SingleCarouselsDotScroller implements Runnable {

	final ModulePageLayout layout;
	final ArrayList mData;
	final SingleCarousels_Dot singleCarouselsDot;

	SingleCarouselsDotScroller(ModulePageLayout layout, SingleCarousels_Dot singleCarouselsDot, ArrayList mData) {
		this.layout = layout;
		this.singleCarouselsDot = singleCarouselsDot;
		this.mData = mData;
	}

	@Override
	public void run() {
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				// The carousel left its page.
				return;
			}
			// The position is read before the gallery moves, so the direction flips one tick after
			// an end is reached. For example, moving backward from 1 reaches 0 without a flip; on
			// the next tick previous() is called at 0 and only then does the sweep turn forward.
			int i = singleCarouselsDot.gallery.getSelectedItemPosition();
			if (singleCarouselsDot.backward) {
				singleCarouselsDot.gallery.previous();
				if (i <= 0)
					singleCarouselsDot.backward = !singleCarouselsDot.backward;
			} else {
				singleCarouselsDot.gallery.next();
				if (i >= (mData.size() - 1))
					singleCarouselsDot.backward = !singleCarouselsDot.backward;
			}
		}
	}

}
