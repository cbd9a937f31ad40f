/*
 * In inner mode, touching the file list hides the shared group menu bar, and returns false so the
 * list still scrolls and handles taps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.FileListActivity;

final class ListTouchListener implements View.OnTouchListener {
	ListTouchListener(FileListLayout layout, FileListActivity activity) {
	}

	public final boolean onTouch(View view, MotionEvent e) {
		ContentActivityGroup.groupMenuBar.hideMenu();
		
		return false;
	}
}
