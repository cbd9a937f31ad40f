/*
 * Builds the file list screen inside the activity and sets it up for one of two modes, read from
 * the "InnerMode" intent extra (false when it is absent). In inner mode, touching the list hides
 * the group menu bar and the group menu adapter is set. Otherwise the activity's title bar, back
 * button and menu button are shown and wired to close the activity or to toggle or hide its own
 * menu. Both modes then set the activity's menu adapter and list the filesystem root.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.FileListActivity;
import cn.prirelio.client1526665.R;

import java.io.File;

public final class FileListLayout extends RelativeLayout {
	final FileListActivity activity;

	public FileListLayout(FileListActivity activity, Context context) {
		super(context);
		
		this.activity = activity;
		inflate(context, R.layout.file_list_layout, this);

		// 查看当前模式是否为内部组件
		boolean is_inner = activity.getIntent().getBooleanExtra("InnerMode", false);
		FileListActivity.setInnerMode(activity, is_inner);

		// listView must be assigned before either branch, because both attach touch listeners to
		// it.
		activity.listView = (ListView) findViewById(R.id.chapterlist);

		if (FileListActivity.isInnerMode(activity)) {
			activity.listView.setOnTouchListener(new ListTouchListener(this, activity));

			// 设置列表适配器
			ContentActivityGroup.groupMenuBar.setlistAdapter(activity, null);
		} else {
			activity.initView();

			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_back));
			activity.btn_left.setOnClickListener(new FileListBackClickListener(this, activity));
			activity.btn_menu.setOnClickListener(new FileListMenuClickListener(this, activity));
			activity.titlebar.setOnTouchListener(new FileListTitleTouchListener(this, activity));
			activity.listView.setOnTouchListener(new ListMenuHideListener(this, activity));
		}

		// 设置列表适配器
		activity.menuBar.setlistAdapter(activity, null);

		// The listing always starts at "/", the root of the device filesystem.
		FileListActivity.showDirectory(activity, "/", (new File("/")).listFiles());
	}
}
