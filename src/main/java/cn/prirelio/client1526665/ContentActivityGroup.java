package cn.prirelio.client1526665;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
 * Opened with a module item that has several actions: lists them under the group's title and
 * menu bar; choosing one opens its screen in InnerMode, which shares this group's menu bar.
 * (Hosting the screens inside this window through the LocalActivityManager is not done: the
 * Robolectric host cannot launch embedded activities.)
 */
public class ContentActivityGroup extends ActivityGroup {
	/**
	 * These are static so that InnerMode screens can reach the group's views. Each group's
	 * onCreate overwrites them, so they hold the most recently created group.
	 */
	public static MenuBar groupMenuBar;
	public static TextView groupTitleText;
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
		groupTitleText = (TextView) findViewById(R.id.titleText);
		// An empty title falls back to the item's text, and both are read as HTML.
		groupTitleText.setText(Html.fromHtml(item.title.equals("") ? item.text : item.title));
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
		tabs = new LinearLayout(this);
		tabs.setOrientation(LinearLayout.VERTICAL);
		mainView.addView(tabs);
		// Each action gets one row, and the row's index is the action's index, which showTab
		// relies on.
		for (int i = 0; i < item.actions.size(); i++) {
			final int index = i;
			ActionItem action = (ActionItem) item.actions.get(i);
			TextView tab = new TextView(this);
			tab.setText(action.title);
			tab.setTextSize(18);
			tab.setPadding(16, 24, 16, 24);
			// The starting highlight comes from each action's own selected flag.
			tab.setBackgroundColor(getResources().getColor(action.selected ? R.color.highlight : R.color.nomalbg));
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showTab(index);
				}
			});
			tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/** Opens the action's screen in InnerMode and marks its entry. */
	public void showTab(int index) {
		groupMenuBar.hideMenu();
		Intent intent = ActionHandler.getIntent(this, (ActionItem) item.actions.get(index));
		// An action with no screen gives no intent. The highlight still moves to the tapped row.
		if (intent != null)
			startActivityForResult(intent.putExtra("InnerMode", true), ActionHandler.REQUEST_CODE);
		for (int i = 0; i < tabs.getChildCount(); i++)
			tabs.getChildAt(i).setBackgroundColor(getResources().getColor(i == index ? R.color.highlight : R.color.nomalbg));
	}
}
