/*
 * Draws pageCount dots centred across the view, the dot at pageIndex in white and the rest in
 * grey; each setter triggers a repaint.
 */
package cn.prirelio.client1526665.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page, with the current page's dot highlighted.
 */
public class PointPageView extends View {
	int pageCount;
	int pageIndex;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageCount(int count) {
		pageCount = count;
		invalidate();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius r is a third of the height and dot centres are 3r apart, so the row is
		// pageCount*3r wide. For example, with height 30, width 300 and 4 pages: r=10, the first
		// centre is (300-120)/2+15=105, and the next centres are 135, 165 and 195.
		float r = getHeight() / 3f;
		float x = (getWidth() - pageCount * 3 * r) / 2 + 1.5f * r;
		for (int i = 0; i < pageCount; i++) {
			paint.setColor(i == pageIndex ? 0xFFFFFFFF : 0xFF888888);
			canvas.drawCircle(x + i * 3 * r, getHeight() / 2f, r, paint);
		}
	}
}
