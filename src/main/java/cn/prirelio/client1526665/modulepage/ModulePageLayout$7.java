package cn.prirelio.client1526665.modulepage;

import java.util.ArrayList;

/**
 * Dot carousel auto-scroll every 3000 ms, reversing at either end.
 */
class ModulePageLayout$7 implements Runnable {

	final ModulePageLayout this$0;
	final ArrayList mData;
	final ModulePageLayout$SingleCarousels_Dot singleCarouselsDot;

	ModulePageLayout$7(ModulePageLayout this$0, ModulePageLayout$SingleCarousels_Dot singleCarouselsDot, ArrayList mData) {
		super();
		this.this$0 = this$0;

		this.singleCarouselsDot = singleCarouselsDot;
		this.mData = mData;
	}

	@Override
	public void run() {
		while (true) {
			try {
				java.lang.Thread.sleep(3000);
			} catch (InterruptedException e) {
				// The carousel left its page.
				return;
			}
			// Position is read before moving, so the turn happens one step after the end is
			// reached.
			int i = singleCarouselsDot.gallery.getSelectedItemPosition();
			if (singleCarouselsDot.flag) {
				singleCarouselsDot.gallery.previous();
				if (i <= 0)
					singleCarouselsDot.flag = !singleCarouselsDot.flag;
			} else {
				singleCarouselsDot.gallery.next();
				if (i >= (mData.size() - 1))
					singleCarouselsDot.flag = !singleCarouselsDot.flag;
			}
		}
	}

}
