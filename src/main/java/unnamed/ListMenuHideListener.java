/*
 * Hides the activity's menu bar whenever the standalone file list is touched, and returns false so
 * the list still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.FileListActivity;

final class ListMenuHideListener implements View.OnTouchListener {
	private FileListLayout layout;

	ListMenuHideListener(FileListLayout layout, FileListActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent e) {
		this.layout.activity.menuBar.hideMenu();
		
		return false;
	}
}
