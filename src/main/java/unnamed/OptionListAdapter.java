/*
 * Adapter for the option list, whose items are OptionItem objects. Each row is inflated once and
 * cached in its tag through an OptionViewHolder. Binding a row sets the name, an icon found by
 * position, a click handler chosen by type and a touch listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.OptionListActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {
	/**
	 * The empty list is replaced by the constructor argument, so that argument must be non-null
	 * for getCount and getView.
	 */
	ArrayList items = new ArrayList();
	private LayoutInflater inflater;
	final OptionListActivity activity;

	public OptionListAdapter(OptionListActivity activity, Context context, ArrayList list) {
		this.activity = activity;

		this.items = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The id is the option's type, not its position, so two options of the same type share an id.
	 */
	public final long getItemId(int position) {
		OptionItem option = (OptionItem) this.items.get(position);

		return option.type;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		OptionItem option = (OptionItem) this.items.get(position);
		if (option != null) {
			OptionViewHolder holder;
			// A view without a tag is inflated again, so only views tagged with a holder are
			// reused.
			if (convertView == null || convertView.getTag() == null) {
				holder = new OptionViewHolder(this);
				convertView = this.inflater.inflate(R.layout.option_list_layout_item, null);
				holder.nameText = (TextView) convertView.findViewById(R.id.tv_optionname);
				holder.iconImage = (ImageView) convertView.findViewById(R.id.iv_optionicon);
				convertView.setTag(holder);
			} else {
				holder = (OptionViewHolder) convertView.getTag();
			}

			holder.nameText.setText(option.name);
			// The icon name comes from the position, not the type: row 0 looks up icon_menu0 and
			// row 2 looks up icon_menu2, so reordering the options changes their icons.
			holder.iconImage.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + position));

			// Types 1 to 3 each get their own click handler: 1 the account, 2 local settings, 3 the
			// update check; any other type adds none.
			switch (option.type) {
			case 1:
				convertView.setOnClickListener(new ManageAccountClickListener(this));

				break;
			// 转到本地设置
			case 2:
				convertView.setOnClickListener(new SettingsClickListener(this));
				break;
			case 3:
				convertView.setOnClickListener(new UpdateChecker(this));
				break;
			default:
				break;
			}

			convertView.setOnTouchListener(new OptionTouchListener(this, position));
			// Sets the background of the whole list, not of this row, each time a row is bound.
			activity.listView.setBackgroundResource(R.drawable.bg_touch_action_holo);
		}

		return convertView;
	}
}
