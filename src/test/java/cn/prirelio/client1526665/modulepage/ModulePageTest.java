/*
 * Robolectric tests of ModulePageActivity, which builds a page of modules for a DynaID. open
 * passes DynaID and ActionParam extras and waits for the progress dialog to close. first returns
 * the first view of a given type under modulePageLayout, searching depth first. The tests use
 * pages 0 to 3 served by the local server, and DynaID 99, which it does not have. They cover item
 * clicks, carousels, search, HTML pages, failed loads and the handling of child activity results.
 */
package cn.prirelio.client1526665.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.TestSupport;
import cn.prirelio.client1526665.main;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ModuleItem;

@RunWith(RobolectricTestRunner.class)
public class ModulePageTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * The intent has no component; buildActivity points it at ModulePageActivity.
	 */
	static ModulePageActivity open(int dynaId, String param) throws Exception {
		Intent intent = new Intent().putExtra("DynaID", dynaId).putExtra("ActionParam", param);
		ModulePageActivity a = Robolectric.buildActivity(ModulePageActivity.class, intent).setup().get();
		TestSupport.waitFor(() -> !a.progressDialog.isShowing());
		return a;
	}

	/**
	 * get(0) throws IndexOutOfBoundsException when the page has no such view.
	 */
	static <T extends View> T first(ModulePageActivity a, Class<T> type) {
		return TestSupport.find(a.modulePageLayout, type).get(0);
	}

	@Test
	public void itemsRunTheirActionOrOpenTheGroupWithTabs() throws Exception {
		ModulePageActivity a = open(0, null);
		// Home page 0 must contain at least one view of each listed module class.
		for (Class<?> kind : new Class<?>[] { CarouselsAuto.class, SingleCarousels_Dot.class, Search.class,
				Channelnavigate_H.class, ImagetxtSummary.class, Channelnavigate_V.class,
				ImageLink.class, ImageTitle.class, TextLabel.class, TextTitle.class, TextLink.class,
				Jigsaw.class })
			assertFalse(kind.getSimpleName(), TestSupport.find(a.modulePageLayout, (Class<View>) kind).isEmpty());
		assertTrue(TestSupport.texts(a.modulePageLayout).containsAll(List.of("Spring sale", "News", "Topics", "Winter market", "Latest", "Read the news")));

		GridView grid = first(a, Channelnavigate_H.class).grid;
		// The first grid item opens page 2 for a result with request code 60234.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		ShadowActivity.IntentForResult single = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(ModulePageActivity.class.getName(), single.intent.getComponent().getClassName());
		assertEquals(2, single.intent.getIntExtra("DynaID", -1));
		assertEquals(60234, single.requestCode);

		// The second item opens a ContentActivityGroup, passing its ModuleItem, with two actions,
		// as "mitem".
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent group = shadowOf(a).getNextStartedActivity();
		assertEquals(2, ((ModuleItem) group.getSerializableExtra("mitem")).actions.size());
		ContentActivityGroup g = Robolectric.buildActivity(ContentActivityGroup.class, group).setup().get();
		assertEquals("Topics", ContentActivityGroup.groupTitleText.getText().toString());
		((LinearLayout) ContentActivityGroup.mainView.getChildAt(0)).getChildAt(1).performClick();
		Intent hosted = shadowOf(g).getNextStartedActivity();
		assertEquals(1, hosted.getIntExtra("DynaID", -1));
		ModulePageActivity about = Robolectric.buildActivity(ModulePageActivity.class, hosted).setup().get();
		assertTrue(about.InnerMode);
		TestSupport.waitFor(() -> !about.progressDialog.isShowing());
		assertEquals(View.VISIBLE, about.webView.getVisibility());
	}

	@Test
	public void autoAndDotCarouselsAdvanceAndTheDotFollowsButTheNewsManualCarouselStays() throws Exception {
		// The home page is built with no extras, and page 2 supplies a manual carousel with two
		// items.
		ActivityController<ModulePageActivity> home = Robolectric.buildActivity(ModulePageActivity.class).setup();
		ModulePageActivity a = home.get();
		TestSupport.waitFor(() -> !a.progressDialog.isShowing());
		CarouselsManual manual = first(open(2, null), CarouselsManual.class);
		assertEquals(2, manual.gallery.getAdapter().getCount());
		CarouselsAuto auto = first(a, CarouselsAuto.class);
		SingleCarousels_Dot dot = first(a, SingleCarousels_Dot.class);
		// The dot indicator keeps its position in a private pageIndex field, read by reflection to
		// check it matches the gallery.
		java.lang.reflect.Field index = dot.pageView.getClass().getDeclaredField("pageIndex");
		index.setAccessible(true);
		// Both the auto and dot carousels must have moved past position 0, while the manual one
		// stays at 0.
		TestSupport.waitFor(() -> auto.gallery.getSelectedItemPosition() > 0 && dot.gallery.getSelectedItemPosition() > 0);
		assertEquals(dot.gallery.getSelectedItemPosition(), index.getInt(dot.pageView));
		assertEquals(0, manual.gallery.getSelectedItemPosition());
		// Leaving the page ends the carousels' threads.
		home.pause().stop().destroy();
		// Each join is bounded to 5 seconds so a lingering thread fails the assertion instead of
		// hanging the test.
		auto.thread.join(5000);
		dot.thread.join(5000);
		assertFalse(auto.thread.isAlive() || dot.thread.isAlive());
	}

	@Test
	public void searchOpensTheTypedWordsEncodedAndAnEmptyBoxOpensAll() throws Exception {
		ModulePageActivity a = open(0, null);
		Search search = first(a, Search.class);
		search.text.setText("hot drinks");
		search.button.performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(3, intent.getIntExtra("DynaID", -1));
		// The typed words go to page 3 form-encoded, so the space becomes '+'.
		assertEquals("&Keyword=hot+drinks", intent.getStringExtra("ActionParam"));
		List<String> found = TestSupport.texts(open(3, intent.getStringExtra("ActionParam")).modulePageLayout);
		assertTrue(found.containsAll(List.of("Hot drinks", "Winter market")));
		assertFalse(found.contains("Opening hours"));

		// An empty box still opens page 3, and that page lists every entry.
		search.text.setText("");
		search.button.performClick();
		ModulePageActivity all = open(3, shadowOf(a).getNextStartedActivity().getStringExtra("ActionParam"));
		assertTrue(TestSupport.texts(all.modulePageLayout).containsAll(List.of("Winter market", "Opening hours", "Hot drinks")));
	}

	@Test
	public void htmlPageShowsInTheWebViewAndItsLinksGoThroughHandleUrl() throws Exception {
		ModulePageActivity a = open(1, null);
		assertEquals(View.VISIBLE, a.webView.getVisibility());
		assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("A small shop by the river."));
		android.webkit.WebViewClient client = shadowOf(a.webView).getWebViewClient();
		// http URLs are left to the WebView, while "run:" and "actiongroup:" links are handled by
		// the activity.
		assertFalse(client.shouldOverrideUrlLoading(a.webView, "http://127.0.0.1:18526/images/banner1.png"));
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "run:1:2"));
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "actiongroup:1"));
		// The group intent arrives after a load, so the test polls peekNextStartedActivity without
		// consuming it.
		TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		ModuleItem group = (ModuleItem) shadowOf(a).getNextStartedActivity().getSerializableExtra("mitem");
		assertEquals("Topics", group.title);
		assertEquals(2, group.actions.size());
	}

	@Test
	public void failedLoadOffersRetryAndClose() throws Exception {
		ModulePageActivity a = open(99, null);
		AlertDialog failed = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("The page does not exist", shadowOf(failed).getMessage().toString());
		// The positive button retries, which fails again and shows a new dialog, while the
		// activity stays open. The negative button on that dialog finishes it.
		failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestDialog() != failed && !(ShadowAlertDialog.getLatestDialog() instanceof android.app.ProgressDialog));
		assertFalse(a.isFinishing());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.waitFor(a::isFinishing);

		// A page left while its load fails shows no dialog.
		ModulePageActivity left = Robolectric.buildActivity(ModulePageActivity.class, new Intent().putExtra("DynaID", 99)).create().get();
		left.finish();
		TestSupport.waitFor(() -> !left.progressDialog.isShowing());
		// The sleep lets the failed load complete, and the final waitFor idles the looper once so
		// any dialog it posts would be shown. The latest dialog stays the progress dialog.
		Thread.sleep(300);
		TestSupport.waitFor(() -> true);
		assertTrue(ShadowAlertDialog.getLatestDialog() instanceof android.app.ProgressDialog);
	}

	@Test
	public void childResultsCloseReloadPassUpOrGoBackToMain() throws Exception {
		ModulePageActivity a = open(2, null);
		// Under request code 60234, result 2 clears the page and reloads it.
		a.onActivityResult(60234, 2, null);
		assertEquals(0, a.modulePageLayout.getChildCount());
		TestSupport.waitFor(() -> a.modulePageLayout.getChildCount() > 0);
		// Result 7 returns to main with CLEAR_TOP and SINGLE_TOP and no RELOAD extra, and result 8
		// adds RELOAD true.
		a.onActivityResult(60234, 7, null);
		Intent back = shadowOf(a).getNextStartedActivity();
		assertEquals(main.class.getName(), back.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
		assertFalse(back.hasExtra("RELOAD"));
		a.onActivityResult(60234, 8, null);
		Intent reload = shadowOf(a).getNextStartedActivity();
		assertTrue(reload.getBooleanExtra("RELOAD", false));
		// Result 6 passes result code 2 up and finishes the page, and result 1 just finishes it.
		a.onActivityResult(60234, 6, null);
		assertEquals(2, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
		ModulePageActivity b = open(2, null);
		b.onActivityResult(60234, 1, null);
		assertTrue(b.isFinishing());

		ActivityController<main> home = Robolectric.buildActivity(main.class).setup();
		// main is assignable to ModulePageActivity, so the home page is checked with the same
		// fields.
		ModulePageActivity before = home.get();
		TestSupport.waitFor(() -> !before.progressDialog.isShowing());
		home.newIntent(reload);
		// After the reload intent, the controller hands back a different instance, which loads the
		// home page again.
		TestSupport.waitFor(() -> home.get() != before);
		ModulePageActivity again = home.get();
		TestSupport.waitFor(() -> again.modulePage != null && !again.progressDialog.isShowing());
		assertTrue(TestSupport.texts(again.modulePageLayout).contains("Read the news"));
	}
}
