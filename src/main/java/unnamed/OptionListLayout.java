/*
 * Builds the option list screen. It inflates the layout, points the activity's listView at it with
 * 1-pixel dividers, and shows the title bar with a back button that finishes the activity. It
 * hides the menu bar and the menu button, then lets the activity set up its adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.OptionListActivity;
import cn.prirelio.client1526665.R;

public final class OptionListLayout extends RelativeLayout {
	final OptionListActivity activity;

	public OptionListLayout(OptionListActivity activity, Context context) {
		super(context);
		
		this.activity = activity;
		inflate(context, R.layout.option_list_layout, this);

		// 查找对象
		activity.listView = (ListView) findViewById(R.id.optionlist);
		activity.listView.setDividerHeight(1);

		// 设置事件
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.menuBar.setVisibility(View.GONE);
		activity.btn_menu.setVisibility(View.GONE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_back));
		activity.btn_left.setOnClickListener(new OptionBackClickListener(this, activity));

		// 设置列表适配器
		OptionListActivity.initAdapter(activity);
	}
}
