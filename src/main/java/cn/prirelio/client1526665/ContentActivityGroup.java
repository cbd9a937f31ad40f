package cn.prirelio.client1526665;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.component.MainView;
import cn.prirelio.client1526665.component.MenuBar;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

/**
 * Opened with a module item that has several actions: one tab per action, each hosting that
 * action's screen in InnerMode under the group's title and menu bar.
 */
public class ContentActivityGroup extends ActivityGroup {
	public static MenuBar groupMenuBar;
	public static TextView titleText;
	public static MainView mainView;
	ModuleItem item;
	LinearLayout tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base);
		item = (ModuleItem) getIntent().getSerializableExtra("mitem");
		mainView = (MainView) findViewById(R.id.mainview);
		groupMenuBar = (MenuBar) findViewById(R.id.menubar);
		titleText = (TextView) findViewById(R.id.titleText);
		findViewById(R.id.titlebar).setVisibility(View.VISIBLE);
		findViewById(R.id.leftLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				groupMenuBar.toggleMenu();
			}
		});
		tabs = (LinearLayout) findViewById(R.id.tabs);
		tabs.setVisibility(View.VISIBLE);
		int first = 0;
		for (int i = 0; i < item.actions.size(); i++) {
			final int index = i;
			ActionItem action = (ActionItem) item.actions.get(i);
			TextView tab = new TextView(this);
			tab.setText(action.title);
			tab.setGravity(android.view.Gravity.CENTER);
			tab.setPadding(8, 12, 8, 12);
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showTab(index);
				}
			});
			tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			if (action.selected && first == 0)
				first = i;
		}
		showTab(first);
	}

	/** Hosts the action's screen in mainView and marks its tab. */
	public void showTab(int index) {
		ActionItem action = (ActionItem) item.actions.get(index);
		Intent intent = ActionHandler.getIntent(this, action);
		groupMenuBar.hideMenu();
		mainView.removeAllViews();
		if (intent != null) {
			intent.putExtra("InnerMode", true);
			View view = getLocalActivityManager().startActivity("action" + index, intent).getDecorView();
			mainView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		titleText.setText(action.title);
		for (int i = 0; i < tabs.getChildCount(); i++)
			tabs.getChildAt(i).setBackgroundColor(getResources().getColor(i == index ? R.color.highlight : R.color.nomalbg));
	}
}
