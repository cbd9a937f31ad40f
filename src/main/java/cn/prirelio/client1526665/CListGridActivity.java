package cn.prirelio.client1526665;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionItemDialogListener;
import unnamed.ActivityRef;
import unnamed.ChoiceList;
import unnamed.GridDataBindRunnable;
import unnamed.GridLayoutView;
import unnamed.PageResult;

/**
 * Image grid: square tiles of a page's items, or its category tiles, page by page; the page's
 * actions make the menu, with the current one marked.
 */
public class CListGridActivity extends BaseActivity {
	public ActionItem actionItem;
	public int columnWidth;
	public int currentPage = 1;
	public int totalPages = 1;
	public boolean isLoading;
	public boolean innerMode;
	public ProgressDialog progressDialog;
	public GridView gridView;
	public PageResult pageResult;
	/** Whether a failure's choices were shown; the start button, shown when a page has no tiles. */
	public boolean choicesShown;
	public Button startButton;
	ArrayList gridItems = new ArrayList();
	ArrayList categoryItems = new ArrayList();
	boolean reload = true;
	int selectedIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startButton = new Button(this);
		startButton.setText(R.string.start_action_title);
		startButton.setVisibility(View.GONE);
		mainview.addView(new GridLayoutView(this, this));
		mainview.addView(startButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
	}

	/** Back at the front, the shared menu and title show this grid's again. */
	@Override
	protected void onResume() {
		super.onResume();
		new GridDataBindRunnable(this).run();
	}

	/** Marks the page action that is the one shown. */
	public void initActions(ArrayList actions) {
		selectedIndex = -1;
		for (int i = 0; i < actions.size() && selectedIndex < 0; i++) {
			ActionItem action = (ActionItem) actions.get(i);
			if (action.actionType == actionItem.actionType && action.sourceId.equals(actionItem.sourceId))
				selectedIndex = i;
		}
	}

	public static void updateActions(CListGridActivity a, ArrayList actions) {
		a.initActions(actions);
	}

	Runnable loadTask() {
		return new ActivityRef(this);
	}

	public static Runnable getLoadTask(CListGridActivity a) {
		return a.loadTask();
	}

	/** A failure reply: its message, the actions it offers and, unless noRetry, Retry. */
	public static void showChoices(CListGridActivity a, ChoiceList status) {
		CharSequence[] items = status.rows(a);
		new AlertDialog.Builder(a).setTitle(status.message).setItems(items, new ActionItemDialogListener(a, status, items)).show();
	}

	public static void beforeNavigate(CListGridActivity a) {
		(a.innerMode ? ContentActivityGroup.groupMenuBar : a.menuBar).hideMenu();
	}

	/** Shows the current action's page 1 in place of this one. */
	public static void openAction(CListGridActivity a, Context context) {
		a.currentPage = 1;
		a.actionItem.categoryId = "";
		a.reload = true;
		a.progressDialog.show();
		new Thread(getLoadTask(a)).start();
	}

	public static boolean isReload(CListGridActivity a) {
		return a.reload;
	}

	public static void setReload(CListGridActivity a, boolean reload) {
		a.reload = reload;
	}

	public static ArrayList getGridItems(CListGridActivity a) {
		return a.gridItems;
	}

	public static ArrayList getCategoryItems(CListGridActivity a) {
		return a.categoryItems;
	}

	public static int getSelectedIndex(CListGridActivity a) {
		return a.selectedIndex;
	}
}
