/*
 * Adapter that turns a list of path strings into file list rows. Row 0 is drawn as the
 * up-to-parent entry. Later rows read their path from the activity's file path list rather than
 * from the adapter's own items, and show either a folder icon or a file icon with modified time
 * and size. Each bound row gets a touch listener and a FileItemClickListener for its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.FileListActivity;
import cn.prirelio.client1526665.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter {
	/**
	 * Used only for the count, getItem and the null check; the file shown comes from
	 * FileListActivity.getFilePaths, so both lists must line up by position.
	 */
	private ArrayList items;
	private int itemLayout;
	private LayoutInflater inflater;
	final FileListActivity activity;

	public FileListAdapter(FileListActivity activity, Context context,
			ArrayList list) {
		this.activity = activity;

		items = list;
		itemLayout = R.layout.file_list_layout_item;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView lbl_name;
		TextView lbl_mod;
		View view;

		// A recycled row may keep earlier state, so every branch below sets the icon and the
		// bottom text visibility it needs.
		view = convertView;

		if (view == null) {
			view = inflater.inflate(itemLayout, parent, false);
		}

		String item = (String) items.get(position);
		// A null item leaves the row unbound, keeping whatever a recycled view last showed.
		if (item != null) {
			// 设置行背景色
			if (position % 2 == 1) {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.GhostWhite));
			} else {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.White));
			}

			view.setOnTouchListener(new FileItemTouchListener(this, position));

			lbl_name = (TextView) view.findViewById(R.id.toptext);
			lbl_name.setVisibility(View.VISIBLE);
			// Position 0 is the parent link and never reads a file.
			if (position > 0) {
				File file = new File((String) FileListActivity.getFilePaths(activity).get(position));
				if (file.isDirectory()) {
					((ImageView) view.findViewById(R.id.image)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_folder));
					view.findViewById(R.id.bottom).setVisibility(View.GONE);
				} else {
					((ImageView) view.findViewById(R.id.image)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_html));
					lbl_mod = (TextView) view.findViewById(R.id.bottom);
					Date d = new Date(file.lastModified());
					Calendar cal = Calendar.getInstance();
					cal.setTime(d);
					// Calendar months count from 0, hence the +1, so index 2 prints as 03; the
					// other fields are zero-padded to two digits and the year to width 4.
					String str_mod = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
					
					long size = file.length();
					String str_size = "";
					// Sizes are truncated, not rounded: 1023 shows in bytes, 1536 shows as 1KB,
					// and 3,500,000 shows as 3MB.
					if (size < 1024){
						str_size = String.format("%d字节", size);
					} else if (size >= 1024 && size < 1024 *1024){
						str_size = String.format("%dKB", size / 1024);
					} else if (size >= 1024 * 1024){
						str_size = String.format("%dMB", size / 1024 / 1024);
					}
					
					lbl_mod.setText(str_mod + "    " + str_size);
					lbl_mod.setVisibility(View.VISIBLE);
				}

				lbl_name.setText(file.getName());
			} else {
				((ImageView) view.findViewById(R.id.image)).setImageDrawable(view.getResources().getDrawable(R.drawable.icon_folder_up));
				lbl_name.setText(R.string.file_list_layout_parent);
				view.findViewById(R.id.bottom).setVisibility(View.GONE);
			}

			lbl_name.setMinLines(2);
			view.findViewById(R.id.unreadcount).setVisibility(View.GONE);
			view.setOnClickListener(new FileItemClickListener(this, position));
		}

		return view;
	}
}
