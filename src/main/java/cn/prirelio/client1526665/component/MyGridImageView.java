package cn.prirelio.client1526665.component;

import android.content.Context;
import android.widget.ImageView;

/**
 * A grid tile's image; a square one is as tall as it is wide.
 */
public class MyGridImageView extends ImageView {
	final boolean square;

	public MyGridImageView(Context context, boolean square) {
		super(context);
		this.square = square;
		setScaleType(ScaleType.CENTER_CROP);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Using the width spec for the height makes a square tile exactly as tall as it is wide.
		super.onMeasure(widthMeasureSpec, square ? widthMeasureSpec : heightMeasureSpec);
	}
}
