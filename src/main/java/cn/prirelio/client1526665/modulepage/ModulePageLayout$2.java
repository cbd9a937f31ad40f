package cn.prirelio.client1526665.modulepage;

import java.util.ArrayList;

import unnamed.ModuleStyle;

/**
 * Auto-advances a carousel every 3000 ms, sweeping back and forth between the ends; flag true
 * means moving toward position 0.
 */
class ModulePageLayout$2 implements Runnable {

	final ModulePageLayout this$0;
	final ModuleStyle g;
	final ModulePageLayout$CarouselsAuto carouselsAuto;
	final ArrayList mData;

	ModulePageLayout$2(ModulePageLayout this$0, ModulePageLayout$CarouselsAuto carouselsAuto, ArrayList mData, ModuleStyle g) {
		super();
		this.this$0 = this$0;

		this.carouselsAuto = carouselsAuto;
		this.mData = mData;
		this.g = g;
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
			if (carouselsAuto.flag) {
				carouselsAuto.gallery.previous();
				if (carouselsAuto.gallery.getSelectedItemPosition() <= 0)
					carouselsAuto.flag = !carouselsAuto.flag;
			} else {
				carouselsAuto.gallery.next();
				// Forward sweep turns early when columns exceed 1: with 10 items and 3 columns it
				// reverses at position 6, keeping the last screen full.
				if (carouselsAuto.gallery.getSelectedItemPosition() >= (mData.size() - 1 - (g.columns > 1 ? g.columns : 0)))
					carouselsAuto.flag = !carouselsAuto.flag;
			}
		}
	}

}
