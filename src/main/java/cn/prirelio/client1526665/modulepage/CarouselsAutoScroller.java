package cn.prirelio.client1526665.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

/**
 * Auto-advances a carousel every 3000 ms, sweeping back and forth between the ends; backward true
 * means moving toward position 0.
 */
class CarouselsAutoScroller implements Runnable {

	final ModulePageLayout layout;
	final ModuleStyle moduleStyle;
	final CarouselsAuto carouselsAuto;
	final ArrayList mData;

	CarouselsAutoScroller(ModulePageLayout layout, CarouselsAuto carouselsAuto, ArrayList mData, ModuleStyle moduleStyle) {
		this.layout = layout;
		this.carouselsAuto = carouselsAuto;
		this.mData = mData;
		this.moduleStyle = moduleStyle;
	}

	@Override
	public void run() {
		// An interrupt caught inside previous() or next() is set again there, so the next sleep
		// throws and the loop ends.
		while (true) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				// The carousel left its page.
				return;
			}
			if (carouselsAuto.backward) {
				carouselsAuto.gallery.previous();
				if (carouselsAuto.gallery.getSelectedItemPosition() <= 0)
					carouselsAuto.backward = !carouselsAuto.backward;
			} else {
				carouselsAuto.gallery.next();
				// Forward sweep turns early when columns exceed 1: with 10 items and 3 columns it
				// reverses at position 6, keeping the last screen full.
				if (carouselsAuto.gallery.getSelectedItemPosition() >= (mData.size() - 1 - (moduleStyle.columns > 1 ? moduleStyle.columns : 0)))
					carouselsAuto.backward = !carouselsAuto.backward;
			}
		}
	}

}
