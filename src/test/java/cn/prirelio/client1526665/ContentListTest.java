/*
 * Exercises the content list screen under Robolectric against the local server. open builds the
 * list intent from an ActionItem with an InnerMode flag and waits until the list is loaded. Rows
 * are found by their texts, and only among drawn children, so callers scroll before clicking. The
 * tests cover paging through the footer row, row actions and choosers, the category menu,
 * standalone and in-group title bars, and the failure dialog with its retry.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

@RunWith(RobolectricTestRunner.class)
public class ContentListTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	static CListActivity open(String list, boolean inner) throws Exception {
		ActionItem item = new ActionItem();
		item.actionType = ActionHandler.LIST;
		item.sourceId = list;
		Intent intent = ActionHandler.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), item).putExtra("InnerMode", inner);
		CListActivity a = Robolectric.buildActivity(CListActivity.class, intent).setup().get();
		loaded(a);
		return a;
	}

	static void loaded(CListActivity a) throws Exception {
		// Loaded means the progress dialog has closed and the list has drawn at least one row.
		TestSupport.waitFor(() -> !a.progressDialog.isShowing() && a.listView.getChildCount() > 0);
	}

	static List<String> rows(CListActivity a) {
		return TestSupport.texts(a.listView);
	}

	/**
	 * Returns the first drawn child whose texts include title. A title that is not drawn fails
	 * with the title as the message.
	 */
	static View row(CListActivity a, String title) {
		for (int i = 0; i < a.listView.getChildCount(); i++)
			if (TestSupport.texts(a.listView.getChildAt(i)).contains(title))
				return a.listView.getChildAt(i);
		throw new AssertionError(title);
	}

	/**
	 * A single down event at (1,1) is all the screens need to close an open menu here.
	 */
	static void touch(View v) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	@Test
	public void footerLoadsAndAppendsPagesUntilAllAreLoaded() throws Exception {
		CListActivity a = open("news", false);
		assertEquals("All news", a.titleText.getText().toString());
		// The first page is 10 rows plus a footer: 11 adapter items, with the footer at position
		// 10.
		assertEquals(11, a.listView.getAdapter().getCount());
		// The footer recycled from a row hides the row's image and button.
		View footer = a.listView.getAdapter().getView(10, a.listView.getAdapter().getView(0, null, a.listView), a.listView);
		assertEquals(View.GONE, footer.findViewById(R.id.action_icon).getVisibility());
		assertEquals(View.GONE, footer.findViewById(R.id.action_button).getVisibility());
		// Scrolling puts the footer on screen before row finds it.
		a.listView.setSelection(10);
		TestSupport.waitFor(() -> a.listView.getLastVisiblePosition() == 10);
		// The first More… click goes through TestSupport.cancelLoadWhileOffline, and page still
		// reads 1 afterwards.
		TestSupport.cancelLoadWhileOffline(() -> row(a, "More…").performClick());
		assertEquals(1, a.page);
		// Each later click appends a page. 11 items become 21 (20 rows plus footer), with News
		// item 11 at index 10. A last page of 2 rows then gives 23, and allLoaded is set.
		for (int expected : new int[] { 21, 23 }) {
			a.listView.setSelection(a.listView.getAdapter().getCount() - 1);
			TestSupport.waitFor(() -> a.listView.getLastVisiblePosition() == a.listView.getAdapter().getCount() - 1);
			row(a, "More…").performClick();
			TestSupport.waitFor(() -> a.listView.getAdapter().getCount() == expected);
			if (expected == 21)
				assertEquals("News item 11", ((unnamed.CategoryItem) a.listView.getAdapter().getItem(10)).title);
		}
		assertTrue(a.allLoaded);
	}

	@Test
	public void rowOpensItsChildrenAndActionsRunOrOfferAChooser() throws Exception {
		CListActivity a = open("news", false);
		// Item 2's button opens a two-item chooser, and picking the second starts DynaID 1. Item
		// 4's button starts DynaID 2 directly and keeps the row, while item 1's action removes its
		// row.
		row(a, "News item 2").findViewById(R.id.action_button).performClick();
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, chooser.getListView().getAdapter().getCount());
		shadowOf(chooser).clickOnItem(1);
		assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));

		row(a, "News item 4").findViewById(R.id.action_button).performClick();
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		assertTrue(rows(a).contains("News item 4"));
		row(a, "News item 1").findViewById(R.id.action_button).performClick();
		TestSupport.waitFor(() -> !rows(a).contains("News item 1"));

		// Tapping a row replaces the list with its children: two detail rows and a Read row.
		row(a, "News item 3").performClick();
		TestSupport.waitFor(() -> rows(a).contains("Details of item 3"));
		assertEquals(List.of("Details of item 3", "Photos of item 3", "Read"), rows(a));
	}

	@Test
	public void categoryMenuSwitchesTheList() throws Exception {
		CListActivity a = open("news", false);
		// The menu button shows the category bar, which fills with two categories. Picking the
		// second loads Events, retitles the screen and records index 1.
		a.btn_menu.performClick();
		assertEquals(View.VISIBLE, a.menuBar.getVisibility());
		TestSupport.waitFor(() -> a.menuBar.getChildCount() == 2);
		View events = a.menuBar.getChildAt(1).findViewById(R.id.category_title);
		events.performClick();
		loaded(a);
		TestSupport.waitFor(() -> rows(a).contains("Concert by the river"));
		assertEquals("Events", a.titleText.getText().toString());
		assertEquals(1, CListActivity.getSelectedIndex(a));
		// A row without actions recycled for one with a single action shows its button.
		View recycled = a.listView.getAdapter().getView(0, a.listView.getAdapter().getView(1, null, a.listView), a.listView);
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.action_button).getVisibility());
	}

	@Test
	public void backMenuAndTouchStandaloneAndInsideTheGroup() throws Exception {
		CListActivity a = open("news", false);
		// Touching the title bar or the list hides an open menu, and the left button finishes a
		// standalone list.
		a.btn_menu.performClick();
		touch(a.titlebar);
		assertEquals(View.GONE, a.menuBar.getVisibility());
		a.btn_menu.performClick();
		touch(a.listView);
		assertEquals(View.GONE, a.menuBar.getVisibility());
		a.btn_left.performClick();
		assertTrue(a.isFinishing());

		// Inside a ContentActivityGroup built from a module with two actions, an inner list hides
		// its own title bar. The group's title shows Events, and touching the list hides the
		// group's menu.
		ModuleItem group = new ModuleItem(new org.json.JSONObject("{title:'Lists',actions:[{actionType:2,sourceId:'news',title:'News'},{actionType:2,sourceId:'events',title:'Events'}]}"));
		Robolectric.buildActivity(ContentActivityGroup.class, new Intent().putExtra("mitem", group)).setup();
		CListActivity inner = open("events", true);
		assertEquals("Events", ContentActivityGroup.groupTitleText.getText().toString());
		assertEquals(View.GONE, inner.findViewById(R.id.titlebar).getVisibility());
		ContentActivityGroup.groupMenuBar.toggleMenu();
		assertEquals(View.VISIBLE, ContentActivityGroup.groupMenuBar.getVisibility());
		touch(inner.listView);
		assertEquals(View.GONE, ContentActivityGroup.groupMenuBar.getVisibility());
	}

	@Test
	public void serverFailureShowsTheStatusActionsAndRetry() throws Exception {
		ActionItem item = new ActionItem();
		item.actionType = ActionHandler.LIST;
		item.sourceId = "missing";
		// The intent carries only the ActionItem extra. The server's failure for the list missing
		// is shown as a dialog titled "The list does not exist".
		CListActivity a = Robolectric.buildActivity(CListActivity.class, new Intent().putExtra("ActionItem", item)).setup().get();
		// The progress dialog is itself an AlertDialog, so it is skipped while waiting.
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The list does not exist", shadowOf(failed).getTitle().toString());
		// The positive button leads to a second dialog, whose first item starts DynaID 0, and the
		// list stays open.
		failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != failed && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(again).clickOnItem(0);
		assertEquals(0, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		assertFalse(a.isFinishing());
	}
}
