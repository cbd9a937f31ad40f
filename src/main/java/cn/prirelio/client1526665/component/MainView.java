package cn.prirelio.client1526665.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Content area of a screen; while not touchable it keeps touches from its children.
 */
public class MainView extends FrameLayout {
	boolean touchable = true;

	public MainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true takes the whole gesture, so children get no touches while touchable is
		// false. Otherwise the default decides.
		return !touchable || super.onInterceptTouchEvent(ev);
	}
}
