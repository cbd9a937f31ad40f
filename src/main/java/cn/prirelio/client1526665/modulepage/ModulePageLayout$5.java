package cn.prirelio.client1526665.modulepage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the dot indicator in step with the gallery: each selected position moves the highlighted
 * dot.
 */
class ModulePageLayout$5 implements AdapterView.OnItemSelectedListener {
	final ModulePageLayout this$0;
	final ModulePageLayout$SingleCarousels_Dot singleCarouselsDot;

	ModulePageLayout$5(ModulePageLayout this$0, ModulePageLayout$SingleCarousels_Dot singleCarouselsDot) {
		super();

		this.this$0 = this$0;
		this.singleCarouselsDot = singleCarouselsDot;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		singleCarouselsDot.movePoint(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
