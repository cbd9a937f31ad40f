/*
 * Menu button of the standalone file list: each click toggles the activity's menu bar open or
 * closed.
 */
package unnamed;

import android.view.View;

import cn.prirelio.client1526665.FileListActivity;

final class FileListMenuClickListener implements View.OnClickListener {
	private FileListLayout layout;

	FileListMenuClickListener(FileListLayout layout, FileListActivity activity) {
		this.layout = layout;
	}

	public final void onClick(View view) {
		this.layout.activity.menuBar.toggleMenu();
	}
}
