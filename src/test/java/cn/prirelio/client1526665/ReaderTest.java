/*
 * Robolectric tests of ContentShowActivity, the reader for content items. Each test starts the
 * local site server, opens an item through ActionHandler.getIntent, and waits for the progress
 * dialog to close. It then checks the title, the HTML last handed to the WebView, and the saved
 * reader settings. Loads finish asynchronously, so every check after a click goes through
 * TestSupport.waitFor, which idles the main looper until the condition holds. The tests depend on
 * the server serving items a1 and a2 and having no item zz.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionHandler;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	/**
	 * Runs before every test, so each load has a server to reach.
	 */
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * Wraps the id in a CONTENT ActionItem so the intent is built the way the app builds it.
	 * setup() then takes the activity through create, start and resume.
	 */
	static ContentShowActivity open(String id) throws Exception {
		ActionItem item = new ActionItem();
		item.actionType = ActionHandler.CONTENT;
		item.sourceId = id;
		ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
		// Returning before the dialog closes would let assertions run against a page that is still
		// loading.
		TestSupport.waitFor(() -> !a.progressDialog.isShowing());
		return a;
	}

	/**
	 * Reads the data the activity last passed to loadDataWithBaseURL, as recorded by the WebView
	 * shadow.
	 */
	static String html(ContentShowActivity a) {
		return shadowOf(a.webView).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * The wait checks the title and the closed dialog together. A reload that keeps the same
	 * title, such as a refresh of "River walk", only counts as done once the dialog has closed.
	 */
	static void reloaded(ContentShowActivity a, String title) throws Exception {
		TestSupport.waitFor(() -> a.titleText.getText().toString().equals(title) && !a.progressDialog.isShowing());
	}

	@Test
	public void articleShowsTitleActionsAndHtml() throws Exception {
		ContentShowActivity a = open("a1");
		assertEquals("Market day", a.titleText.getText().toString());
		assertEquals(2, a.menuBar.listAdapter.getCount());
		assertTrue(html(a).contains("The winter market opens on Saturday.") && html(a).contains("<img"));

		// The lambda given to JsResult runs when the alert is confirmed or cancelled. settled
		// therefore shows that the dialog's button closed the JavaScript alert.
		boolean[] settled = { false };
		shadowOf(a.webView).getWebChromeClient().onJsAlert(a.webView, "", "Welcome!", new JsResult(r -> settled[0] = true) {
		});
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.waitFor(() -> settled[0]);
	}

	@Test
	public void readerSettingsChangeTheHtmlAndAreSaved() throws Exception {
		ContentShowActivity a = open("a1");
		// Reader settings live in the "htmlshow" preferences file (mode 0, private).
		SharedPreferences prefs = a.getSharedPreferences("htmlshow", 0);
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		assertTrue(html(a).contains("font-size:14px"));
		((RoboMenuItem) menu.getItem(0)).click();
		// Picking entry 2 of the size list turns the 14px default into 20px and stores
		// TextAppearance_Large under txtSize.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertTrue(html(a).contains("font-size:20px"));
		assertEquals(android.R.style.TextAppearance_Large, prefs.getInt("txtSize", 0));

		((RoboMenuItem) menu.getItem(1)).click();
		TestSupport.waitFor(() -> html(a).contains("#111111"));
		assertTrue(prefs.getBoolean("NightMode", false));
		assertEquals(a.getString(R.string.daymode), menu.getItem(1).getTitle().toString());

		((RoboMenuItem) menu.getItem(2)).click();
		// The third item drops images from the HTML and saves ShowImg as 0.
		TestSupport.waitFor(() -> !html(a).contains("<img"));
		assertEquals(0, prefs.getInt("ShowImg", 1));

		((RoboMenuItem) menu.getItem(3)).click();
		// The fourth item leaves out the style block and saves NoOptimize as 1.
		TestSupport.waitFor(() -> !html(a).contains("<style>"));
		assertEquals(1, prefs.getInt("NoOptimize", 0));
		// Settings changes re-render the current page without pushing history, so only the first
		// page is recorded.
		assertEquals(1, a.backHistory.size());
	}

	@Test
	public void linksReloadRunActionsOrLoadInTheWebViewAndBackWalksTheHistory() throws Exception {
		ContentShowActivity a = open("a1");
		WebViewClient client = shadowOf(a.webView).getWebViewClient();
		// "action:" links are handled by the activity (returns true) and start an activity, here
		// with DynaID 2.
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "action:0"));
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "content:a2"));
		reloaded(a, "River walk");
		String photo = "http://127.0.0.1:18526/images/banner1.png";
		// Plain http URLs are left to the WebView (returns false). Reporting the visit then pushes
		// it, giving three entries: a1, a2 and the photo.
		assertFalse(client.shouldOverrideUrlLoading(a.webView, photo));
		client.doUpdateVisitedHistory(a.webView, photo, false);
		assertEquals(3, a.backHistory.size());

		View back = ContentShowActivity.getFloatingBackButton(a);
		// Each click pops one entry: the photo goes back to "River walk", then "River walk" goes
		// back to "Market day".
		back.performClick();
		reloaded(a, "River walk");
		back.performClick();
		reloaded(a, "Market day");
		// Showing the navigation column hides the floating back button.
		ContentShowActivity.getShowNavigationButton(a).performClick();
		assertEquals(View.VISIBLE, ContentShowActivity.getNavigationColumn(a).getVisibility());
		assertEquals(View.GONE, back.getVisibility());
		ContentShowActivity.getForwardButton(a).performClick();
		reloaded(a, "River walk");
		ContentShowActivity.getRefreshButton(a).performClick();
		reloaded(a, "River walk");
		// Back with a single entry left finishes the activity instead of loading.
		ContentShowActivity.getBackButton(a).performClick();
		reloaded(a, "Market day");
		assertEquals(1, a.backHistory.size());
		ContentShowActivity.getBackButton(a).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void loadErrorsShowTheirMessage() throws Exception {
		ContentShowActivity a = open("a1");
		// The toast shows a fixed prefix followed by the error's description.
		shadowOf(a.webView).getWebViewClient().onReceivedError(a.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "http://nowhere/");
		TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Content could not be loaded: net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
		ContentShowActivity missing = open("zz");
		// A missing item shows its failure in a dialog, not a toast.
		AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The content does not exist", shadowOf(failed).getMessage().toString());
	}
}
