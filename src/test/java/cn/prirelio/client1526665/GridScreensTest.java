/*
 * Drives three screens that page through server results against the local test server, which is
 * started before each test: the image grid, the gallery with product rows and the image-and-text
 * grid. Every screen is opened through open, which also checks that ActionHandler maps the action
 * type to that activity. Paging is triggered by scrollToEnd. Failures are read through choices,
 * which waits for the action dialog and clears it so the next call waits for a fresh one.
 * retryThenRunTheOfferedAction chains the two dialogs that a missing source produces.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionHandler;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * Fails early if ActionHandler sends actionType to an activity other than type.
	 */
	static <T extends Activity> T open(Class<T> type, int actionType, String source) {
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		item.sourceId = source;
		Intent intent = ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Selecting the last adapter position scrolls the view to its end, which is what makes the
	 * screens request the next page; the wait makes sure the first page is laid out before
	 * selecting.
	 */
	static void scrollToEnd(AbsListView view) throws Exception {
		TestSupport.waitFor(() -> view.getChildCount() > 0);
		view.setSelection(view.getAdapter().getCount() - 1);
	}

	static AlertDialog choices() throws Exception {
		// Progress dialogs shown while loading are skipped, so only a real choice dialog counts;
		// the reset means a second call cannot return this same dialog.
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog.reset();
		return d;
	}

	static void retryThenRunTheOfferedAction(Activity a) throws Exception {
		AlertDialog failed = choices();
		assertEquals("The page does not exist", shadowOf(failed).getTitle().toString());
		// Item 1 retries; the source is still missing, so a second dialog appears, and its first
		// item must start the offered action with DynaID 0.
		shadowOf(failed).clickOnItem(1);
		shadowOf(choices()).clickOnItem(0);
		assertEquals(0, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
	}

	@Test
	public void imageGridPagesRunsTilesSwitchesCategoriesAndActions() throws Exception {
		CListGridActivity a = open(CListGridActivity.class, ActionHandler.GRID, "photos");
		TestSupport.waitFor(() -> a.gridView.getAdapter() != null);
		// The first page holds 18 tiles.
		assertEquals(18, a.gridView.getAdapter().getCount());
		assertEquals("All photos", a.titleText.getText().toString());
		// The first attempt to load the next page runs under cancelLoadWhileOffline; returning to
		// the top and scrolling to the end again must still load that page, taking the count from
		// 18 to 25.
		TestSupport.cancelLoadWhileOffline(() -> scrollToEnd(a.gridView));
		a.gridView.setSelection(0);
		TestSupport.waitFor(() -> a.gridView.getFirstVisiblePosition() == 0);
		scrollToEnd(a.gridView);
		TestSupport.waitFor(() -> a.gridView.getAdapter().getCount() == 25);

		a.gridView.setSelection(0);
		TestSupport.waitFor(() -> a.gridView.getFirstVisiblePosition() == 0);
		// Tile order follows the server data: the first tile carries DynaID 2, the second DynaID
		// 1.
		a.gridView.getChildAt(0).performClick();
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		a.gridView.getChildAt(1).performClick();
		assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));

		// The menu lists two categories, and the open one is drawn in R.color.current.
		a.btn_menu.performClick();
		TestSupport.waitFor(() -> a.menuBar.getChildCount() == 2);
		TextView current = a.menuBar.getChildAt(0).findViewById(R.id.title);
		assertEquals(a.getResources().getColor(R.color.current), current.getCurrentTextColor());
		((TextView) a.menuBar.getChildAt(1).findViewById(R.id.title)).performClick();
		TestSupport.waitFor(() -> a.titleText.getText().toString().equals("Albums") && a.gridView.getChildCount() == 2);
		// Overwriting the title and then resuming checks that onResume restores the title of the
		// current category, Albums.
		a.titleText.setText("Another screen's title");
		new android.app.Instrumentation().callActivityOnResume(a);
		assertEquals("Albums", a.titleText.getText().toString());
		// Clicking an album drills into it: the grid reloads with 3 items and the action item's
		// categoryId becomes a1.
		a.gridView.getChildAt(0).performClick();
		TestSupport.waitFor(() -> a.gridView.getAdapter().getCount() == 3);
		assertEquals("a1", a.actionItem.categoryId);
	}

	@Test
	public void imageGridErrorOffersActionsAndRetry() throws Exception {
		CListGridActivity a = open(CListGridActivity.class, ActionHandler.GRID, "missing");
		retryThenRunTheOfferedAction(a);
		// choicesShown records that the failure dialog was offered.
		assertTrue(a.choicesShown);
	}

	@Test
	public void anEmptyGridOffersTheStartAction() throws Exception {
		CListGridActivity a = open(CListGridActivity.class, ActionHandler.GRID, "empty");
		// An empty result shows the start button instead of tiles. Its intent carries an
		// ActionItem with actionId 700 titled Start, and a new grid opened from that intent shows
		// the Start here screen.
		TestSupport.waitFor(() -> a.startButton.getVisibility() == android.view.View.VISIBLE);
		a.startButton.performClick();
		Intent start = shadowOf(a).getNextStartedActivity();
		ActionItem action = (ActionItem) start.getSerializableExtra("ActionItem");
		assertEquals(700, action.actionId);
		assertEquals("Start", action.title);
		CListGridActivity grid = Robolectric.buildActivity(CListGridActivity.class, start).setup().get();
		TestSupport.waitFor(() -> grid.titleText.getText().toString().equals("Start here"));
	}

	@Test
	public void galleryPagesReloadsByImageAndShowsBannersAndProducts() throws Exception {
		CListGalleryActivity a = open(CListGalleryActivity.class, ActionHandler.GALLERY, "shop");
		// The gallery screen has a row list with 18 rows on the first page and, above it, a
		// gallery of two images.
		TestSupport.waitFor(() -> a.rows.getAdapter().getCount() == 18 && a.rows.getChildCount() > 0);
		assertEquals(2, a.gallery.getAdapter().getCount());
		TestSupport.cancelLoadWhileOffline(() -> scrollToEnd(a.rows));
		a.rows.setSelection(0);
		// Row views are built straight from the adapter so they can be checked without scrolling.
		// Row 0 is a banner with two texts; row 2 is a product with name, price and original
		// price, the last struck through.
		android.view.View banner = a.rows.getAdapter().getView(0, null, a.rows), product = a.rows.getAdapter().getView(2, null, a.rows);
		assertEquals(List.of("Banner 1", "Market news 1"), TestSupport.texts(banner));
		assertEquals(List.of("Scarf 3", "¥43", "¥63"), TestSupport.texts(product));
		TextView original = product.findViewById(R.id.original_price);
		assertTrue((original.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		scrollToEnd(a.rows);
		TestSupport.waitFor(() -> a.rows.getAdapter().getCount() == 24);

		// Clicking the selected gallery image reloads the rows filtered by that image's tag, which
		// lands in extraParams as &Tag=river and gives 12 rows; the gallery keeps its selection
		// and caption through the reload.
		a.gallery.setSelection(1);
		TestSupport.waitFor(() -> a.gallery.getSelectedView() != null && a.gallery.getSelectedItemPosition() == 1);
		assertEquals("By the river", a.caption.getText().toString());
		a.gallery.getSelectedView().performClick();
		TestSupport.waitFor(() -> a.rows.getAdapter().getCount() == 12);
		assertEquals("&Tag=river", a.actionItem.extraParams);
		assertEquals(List.of("Banner 2", "River news 2"), TestSupport.texts(a.rows.getAdapter().getView(0, null, a.rows)));
		assertEquals(1, a.gallery.getSelectedItemPosition());
		assertEquals("By the river", a.caption.getText().toString());
	}

	@Test
	public void galleryErrorOffersActionsAndRetry() throws Exception {
		retryThenRunTheOfferedAction(open(CListGalleryActivity.class, ActionHandler.GALLERY, "missing"));
	}

	@Test
	public void imageTextGridLoadsBehindPlaceholdersShowsCategoriesAndRecoversFromFailure() throws Exception {
		CListGridImgTxtActivity a = open(CListGridImgTxtActivity.class, ActionHandler.IMAGE_TEXT_GRID, "stories");
		TestSupport.waitFor(() -> a.gridView.getAdapter() != null);
		TestSupport.cancelLoadWhileOffline(() -> scrollToEnd(a.gridView));
		scrollToEnd(a.gridView);
		// After the cancelled offline attempt, the next scroll reaches 22 stories and clears
		// isLoading; one more scroll brings the last story into view.
		TestSupport.waitFor(() -> a.gridView.getAdapter().getCount() == 22 && !a.isLoading);
		scrollToEnd(a.gridView);
		TestSupport.waitFor(() -> TestSupport.texts(a.gridView).contains("Story 22"));

		CListGridImgTxtActivity topics = open(CListGridImgTxtActivity.class, ActionHandler.IMAGE_TEXT_GRID, "topics");
		TestSupport.waitFor(() -> topics.gridView.getChildCount() > 0);
		assertTrue(TestSupport.texts(topics.gridView).contains("Topic 1"));
		// Clicking a topic tile replaces the grid with that topic's stories.
		topics.gridView.getChildAt(0).performClick();
		TestSupport.waitFor(() -> TestSupport.texts(topics.gridView).contains("Topic 1 story"));

		CListGridImgTxtActivity failing = open(CListGridImgTxtActivity.class, ActionHandler.IMAGE_TEXT_GRID, "missing");
		AlertDialog failed = choices();
		assertEquals("The page does not exist", shadowOf(failed).getTitle().toString());
		// By the time the failure dialog appears, loading must have stopped and the progress
		// dialog must be gone.
		assertTrue(!failing.isLoading && !failing.progressDialog.isShowing());
		shadowOf(failed).clickOnItem(1);
		// The retry fails again and must bring up a new choice dialog.
		choices();
	}
}
