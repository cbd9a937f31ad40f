/*
 * Lists a folder's entries in a ListView, with the content built by FileListLayout inside the
 * inherited mainview. showDirectory fills the adapter's names and filePaths side by side, so row i
 * of the list and filePaths.get(i) always describe the same entry. innerMode decides which title
 * view receives the folder path.
 */
package cn.prirelio.client1526665;

import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileListAdapter;
import unnamed.FileListLayout;

/**
 * A file browser: a folder's folders and files, with its parent folder first.
 */
public class FileListActivity extends BaseActivity {
	public ListView listView;
	boolean innerMode;
	/**
	 * Kept parallel to the adapter's rows and rebuilt from scratch on every showDirectory call.
	 */
	ArrayList<String> filePaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new FileListLayout(this, this));
	}

	/** Shows the folder at path: the parent row, then its folders and files by name. */
	public static void showDirectory(FileListActivity activity, String path, File[] files) {
		ArrayList<String> names = new ArrayList<String>();
		activity.filePaths.clear();
		names.add("..");
		// Index 0 holds the shown folder's own path and is paired with the .. row.
		activity.filePaths.add(path);
		// A null listing becomes empty, which leaves only the .. row. Cloning leaves the caller's
		// array in its original order. Files are compared by whole path, so folders and files come
		// out interleaved, not grouped.
		File[] sorted = files == null ? new File[0] : files.clone();
		Arrays.sort(sorted);
		for (File file : sorted) {
			names.add(file.getName());
			activity.filePaths.add(file.getPath());
		}
		activity.listView.setAdapter(new FileListAdapter(activity, activity, names));
		(activity.innerMode ? ContentActivityGroup.groupTitleText : activity.titleText).setText(path);
	}

	public static ArrayList getFilePaths(FileListActivity activity) {
		return activity.filePaths;
	}

	public static boolean isInnerMode(FileListActivity activity) {
		return activity.innerMode;
	}

	public static void setInnerMode(FileListActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}
}
