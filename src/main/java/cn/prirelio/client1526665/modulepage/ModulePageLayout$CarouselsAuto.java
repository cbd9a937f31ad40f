package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGallery;

/**
 * Auto-scrolling carousel; flag holds the sweep direction used by the scroll runnable and starts
 * true.
 */
class ModulePageLayout$CarouselsAuto extends LinearLayout {
	final ModulePageLayout this$0;
	MyGallery gallery;
	private RelativeLayout layout;
	boolean flag = true;
	Thread thread;

	public ModulePageLayout$CarouselsAuto(ModulePageLayout this$0,Context context) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_carousels, this);
		gallery = (MyGallery) findViewById(R.id.gallery);
		layout = (RelativeLayout) findViewById(R.id.rl);
		// The arrow layout is hidden for this style.
		layout.setVisibility(View.GONE);
		gallery.setSpacing(-1);
	}

	/** Leaving the page, or reloading it, ends the auto-scroll thread. */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		thread.interrupt();
	}
}
