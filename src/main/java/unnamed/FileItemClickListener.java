/*
 * Click handler for one row of the file list. It reads the path at its position from the
 * activity's file path list. Row 0 opens the parent directory of that path, a directory row opens
 * that directory, and a file row asks whether to open the file.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.prirelio.client1526665.FileListActivity;
import cn.prirelio.client1526665.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {
	final FileListAdapter adapter;
	private int position;

	FileItemClickListener(FileListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		int position = this.position;
		// A position at or past the end of the current path list is ignored instead of throwing.
		if (FileListActivity.getFilePaths(adapter.activity).size() > this.position) {
			if (this.position == 0) {
				File file = new File((String) FileListActivity.getFilePaths(adapter.activity).get(position));
				// At the root, getParent() is null, so tapping row 0 there does nothing.
				if (file.getParent() != null) {
					FileListActivity.showDirectory(adapter.activity, file.getParent(), file.getParentFile().listFiles());
				}
			} else {
				File file = new File((String) FileListActivity.getFilePaths(adapter.activity).get(position));
				if (file.isDirectory()) {
					FileListActivity.showDirectory(adapter.activity, file.getAbsolutePath(), file.listFiles());
				} else {
					String path = (String) FileListActivity.getFilePaths(adapter.activity).get(position);
					// Confirming hands the path to OpenFileConfirmListener; cancel goes to
					// OpenFileCancelListener.
					new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.ic_dialog_info).setTitle(R.string.notice).setMessage(R.string.question_open_file)
							.setPositiveButton(R.string.ok_txt, new OpenFileConfirmListener(this, path))
							.setNegativeButton(R.string.label_cancel, new OpenFileCancelListener(this)).show();
				}
			}
		}
	}
}
