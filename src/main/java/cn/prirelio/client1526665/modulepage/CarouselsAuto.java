package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGallery;

/**
 * Auto-scrolling carousel; backward holds the sweep direction used by the scroll runnable and starts
 * true.
 */
class CarouselsAuto extends LinearLayout {
	final ModulePageLayout layout;
	MyGallery gallery;
	private RelativeLayout arrowlayout;
	/**
	 * Starting at position 0, the first tick cannot move back and only flips the direction, so
	 * forward movement begins on the second tick, 6000 ms in.
	 */
	boolean backward = true;
	Thread thread;

	public CarouselsAuto(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_carousels, this);
		gallery = (MyGallery) findViewById(R.id.gallery);
		arrowlayout = (RelativeLayout) findViewById(R.id.rl);
		// The arrow layout is hidden for this style.
		arrowlayout.setVisibility(View.GONE);
		// Spacing of -1 lets neighbouring items overlap by a pixel.
		gallery.setSpacing(-1);
	}

	/** Leaving the page, or reloading it, ends the auto-scroll thread. */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// thread must be set before the view leaves the window, or this throws.
		thread.interrupt();
	}
}
