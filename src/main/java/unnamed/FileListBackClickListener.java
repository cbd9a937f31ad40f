package unnamed;

import android.view.View;

import cn.prirelio.client1526665.FileListActivity;

/**
 * Back button of the file list: finishing the activity returns to the previous screen.
 */
final class FileListBackClickListener implements View.OnClickListener {
	private FileListLayout layout;

	FileListBackClickListener(FileListLayout layout, FileListActivity activity) {
		this.layout = layout;
	}

	/**
	 * Finishes the activity held by the layout.
	 */
	public final void onClick(View view) {
		this.layout.activity.finish();
	}
}
