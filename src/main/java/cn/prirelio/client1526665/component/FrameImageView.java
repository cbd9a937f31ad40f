package cn.prirelio.client1526665.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image of a module page block.
 */
public class FrameImageView extends ImageView {
	/**
	 * Only the layout constructor exists, so code must pass an AttributeSet.
	 */
	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
