/*
 * Passes each newly selected gallery position to the dot carousel's movePoint, so the two stay in
 * step.
 */
package cn.prirelio.client1526665.modulepage;

import android.view.View;
import android.widget.AdapterView;

class DotSelectedListener implements AdapterView.OnItemSelectedListener {
	final ModulePageLayout layout;
	final SingleCarousels_Dot singleCarouselsDot;

	DotSelectedListener(ModulePageLayout layout, SingleCarousels_Dot singleCarouselsDot) {
		this.layout = layout;
		this.singleCarouselsDot = singleCarouselsDot;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		singleCarouselsDot.movePoint(position);
	}

	/**
	 * A cleared selection is ignored, so the dot carousel keeps its last position.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
