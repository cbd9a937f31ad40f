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
	ArrayList<String> filePaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainview.addView(new FileListLayout(this, this));
	}

	/** Shows the folder at path: the parent row, then its folders and files by name. */
	public static void showDirectory(FileListActivity a, String path, File[] files) {
		ArrayList<String> names = new ArrayList<String>();
		a.filePaths.clear();
		names.add("..");
		a.filePaths.add(path);
		File[] sorted = files == null ? new File[0] : files.clone();
		Arrays.sort(sorted);
		for (File file : sorted) {
			names.add(file.getName());
			a.filePaths.add(file.getPath());
		}
		a.listView.setAdapter(new FileListAdapter(a, a, names));
		(a.innerMode ? ContentActivityGroup.groupTitleText : a.titleText).setText(path);
	}

	public static ArrayList getFilePaths(FileListActivity a) {
		return a.filePaths;
	}

	public static boolean isInnerMode(FileListActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(FileListActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}
}
