package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGallery;
import cn.prirelio.client1526665.component.PointPageView;

/**
 * Carousel with a dot page indicator; the arrow layout is hidden and backward holds the auto-scroll
 * direction.
 */
class SingleCarousels_Dot extends LinearLayout {
	final ModulePageLayout layout;
	MyGallery gallery;
	private RelativeLayout arrowlayout;
	PointPageView pageView;
	/**
	 * Starts true, so the first tick calls previous(); if that tick reads position 0, the
	 * direction flips to forward.
	 */
	boolean backward=true;
	Thread thread;

	public SingleCarousels_Dot(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_carousels, this);

		gallery = (MyGallery) findViewById(R.id.gallery);
		arrowlayout = (RelativeLayout) findViewById(R.id.rl);
		pageView = (PointPageView) findViewById(R.id.pageview);

		// Only the dot variant shows the indicator and hides the arrows of the shared carousel
		// layout.
		pageView.setVisibility(View.VISIBLE);
		arrowlayout.setVisibility(View.GONE);
		gallery.setSpacing(-1);
	}
	/**
	 * Called on each gallery selection so the highlighted dot matches the shown position.
	 */
	public void movePoint(int position) {
		pageView.setPageIndex(position);
	}

	/** Leaving the page, or reloading it, ends the auto-scroll thread. */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// thread is assigned by ModulePageLayout after construction, and a detach before that
		// assignment throws here.
		thread.interrupt();
	}
}
