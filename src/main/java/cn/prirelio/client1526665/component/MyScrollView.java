package cn.prirelio.client1526665.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling page of a person.
 */
public class MyScrollView extends ScrollView {
	/**
	 * Only the layout constructor exists, so code must pass an AttributeSet.
	 */
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
