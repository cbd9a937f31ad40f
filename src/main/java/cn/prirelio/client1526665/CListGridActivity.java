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
import unnamed.GridPageLoader;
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
	/**
	 * Pages count from 1.
	 */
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
	/**
	 * When true, a reply replaces the items. When false, it is a further page.
	 */
	boolean reload = true;
	int selectedIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startButton = new Button(this);
		startButton.setText(R.string.start_action_title);
		startButton.setVisibility(View.GONE);
		mainview.addView(new GridLayoutView(this, this));
		mainview.addView(startButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	/** Back at the front, the shared menu and title show this grid's again. */
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on the UI thread directly, not on a worker thread.
		new GridDataBindRunnable(this).run();
	}

	/** Marks the page action that is the one shown. */
	public void initActions(ArrayList actions) {
		// -1 when nothing matches. The first match wins, because the loop stops there.
		selectedIndex = -1;
		for (int i = 0; i < actions.size() && selectedIndex < 0; i++) {
			ActionItem action = (ActionItem) actions.get(i);
			// An action matches only when both its type and its sourceId are equal to the shown
			// item's.
			if (action.actionType == actionItem.actionType && action.sourceId.equals(actionItem.sourceId))
				selectedIndex = i;
		}
	}

	public static void updateActions(CListGridActivity activity, ArrayList actions) {
		activity.initActions(actions);
	}

	/**
	 * Subclasses override this to change the loader; getLoadTask always goes through it.
	 */
	Runnable loadTask() {
		return new GridPageLoader(this);
	}

	public static Runnable getLoadTask(CListGridActivity activity) {
		return activity.loadTask();
	}

	/** A failure reply: its message, the actions it offers and, unless noRetry, Retry. */
	public static void showChoices(CListGridActivity activity, ChoiceList status) {
		CharSequence[] items = status.rows(activity);
		new AlertDialog.Builder(activity).setTitle(status.message).setItems(items, new ActionItemDialogListener(activity, status, items)).show();
	}

	/**
	 * The menu is hidden before moving to another page.
	 */
	public static void beforeNavigate(CListGridActivity activity) {
		(activity.innerMode ? ContentActivityGroup.groupMenuBar : activity.menuBar).hideMenu();
	}

	/** Shows the current action's page 1 in place of this one. */
	public static void openAction(CListGridActivity activity, Context context) {
		activity.currentPage = 1;
		// The category is cleared, so the action's own page loads rather than a category of it.
		activity.actionItem.categoryId = "";
		activity.reload = true;
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}

	public static boolean isReload(CListGridActivity activity) {
		return activity.reload;
	}

	public static void setReload(CListGridActivity activity, boolean reload) {
		activity.reload = reload;
	}

	public static ArrayList getGridItems(CListGridActivity activity) {
		return activity.gridItems;
	}

	public static ArrayList getCategoryItems(CListGridActivity activity) {
		return activity.categoryItems;
	}

	public static int getSelectedIndex(CListGridActivity activity) {
		return activity.selectedIndex;
	}
}
