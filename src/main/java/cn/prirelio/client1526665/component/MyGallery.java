package cn.prirelio.client1526665.component;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Gallery;

import java.util.concurrent.FutureTask;

/**
 * Gallery that steps one item at a time; next() and previous() may be called from any thread and
 * return once the UI thread has moved the selection.
 */
public class MyGallery extends Gallery {
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void next() {
		move(1);
	}

	public void previous() {
		move(-1);
	}

	/**
	 * Steps past either end are ignored, so the gallery stops at the ends instead of wrapping.
	 */
	void move(final int step) {
		Runnable r = new Runnable() {
			public void run() {
				int position = getSelectedItemPosition() + step;
				if (position >= 0 && position < getCount())
					setSelection(position, true);
			}
		};
		// On the UI thread the move runs at once, because waiting there for a posted task would
		// never return.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
			return;
		}
		FutureTask<Object> task = new FutureTask<Object>(r, null);
		post(task);
		try {
			// Blocks the calling thread until the UI thread has run the move.
			task.get();
		} catch (InterruptedException e) {
			// Kept for the caller's loop, which ends on it.
			Thread.currentThread().interrupt();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
