/*
 * Touch handler for a floating button that can be dragged up and down and acts as a back button
 * when tapped. Pressing records the raw Y as both the last and the start position and marks a
 * drag. Each move shifts the button and the docker view by the Y change, kept between 0 and the
 * activity's max bottom. Releasing ends the drag and counts as a tap when the finger ended under 5
 * pixels from where it went down.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.R;

public final class ExitConfirmHandler implements View.OnTouchListener {
	final HtmlModeActivity activity;

	public ExitConfirmHandler(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setLastY(activity, (int) e.getRawY());
			HtmlModeActivity.setStartY(activity, HtmlModeActivity.getLastY(activity));
			HtmlModeActivity.setMoving(activity, true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (HtmlModeActivity.isMoving(activity) == true) {
				// The offset is measured from the previous event, not from the press, so lastY has
				// to be updated after every move (done below) for the button to follow the finger.
				int offsetY = (int) e.getRawY() - HtmlModeActivity.getLastY(activity);

				int left = view.getLeft();
				int top = view.getTop() + offsetY;
				int right = view.getRight();
				int bottom = view.getBottom() + offsetY;

				int dockerLeft = HtmlModeActivity.getDocker(activity).getLeft();
				int dockerRight = HtmlModeActivity.getDocker(activity).getRight();

				// 如果上或下到边时
				if (top < 0) {
					top = 0;
					bottom = top + view.getHeight();
				}

				// Clamps to the bottom edge: with max bottom 800, height 100 and a computed bottom
				// of 830, bottom becomes 800 and top 700.
				if (bottom > HtmlModeActivity.getMaxBottom(activity)) {
					bottom = HtmlModeActivity.getMaxBottom(activity);
					top = bottom - view.getHeight();
				}

				// 布局挂件图标
				view.layout(left, top, right, bottom);
				HtmlModeActivity.getDocker(activity).layout(dockerLeft, top, dockerRight, bottom);
				HtmlModeActivity.setLastY(activity, (int) e.getRawY());
			}
			break;
		case MotionEvent.ACTION_UP:
			HtmlModeActivity.setMoving(activity, false);
			
			// Tap test: down at 300 and up at 303 differ by 3, under 5, so it goes back or shows
			// the exit dialog; up at 310 counts as a drag and does nothing more.
			if (Math.abs(HtmlModeActivity.getStartY(activity) - (int) e.getRawY()) < 5) {
				if (this.activity.webView.canGoBack()) {
					this.activity.webView.goBack();
					// Only a back navigation consumes the event; every other path returns false.
					return true;
				} else {
					new AlertDialog.Builder(activity).setIcon(R.drawable.ic_dialog_info).setTitle(R.string.notice).setMessage(R.string.question_exit).setPositiveButton(R.string.label_exit, new ExitAppDialogListener(this))
							.setNegativeButton(R.string.label_cancel, new CancelDialogListener(this.activity)).show();
					break;
				}
			}
			
			break;
			// 不处理其它事件
		}

		return false;
	}
}
