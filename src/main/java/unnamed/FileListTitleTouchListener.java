/*
 * Hides the activity's menu bar whenever the title bar is touched, and returns false so the title
 * bar still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.FileListActivity;

final class FileListTitleTouchListener implements View.OnTouchListener {
	private FileListLayout layout;

	FileListTitleTouchListener(FileListLayout layout, FileListActivity activity) {
		this.layout = layout;
	}

	public final boolean onTouch(View view, MotionEvent e) {
		this.layout.activity.menuBar.hideMenu();
		
		return false;
	}
}
