/*
 * Drives the HTML-mode, PhoneGap and plain web browser screens under Robolectric. Each is opened
 * through ActionHandler.getIntent from an ActionItem whose sourceId is a path on the local server.
 * Robolectric's shadow WebView records loads and calls, so the tests push history entries and call
 * the installed clients' callbacks by hand. They then check the back, forward and reload counts,
 * the panel visibility, the button images and the dialogs. Exit buttons end the process, so exit
 * installs a SecurityManager that turns the exit into an exception and checks its status.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.security.Permission;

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
public class BrowsersTest {
	/**
	 * Loaded urls are compared as SERVER followed by the page path.
	 */
	static final String SERVER = "http://127.0.0.1:18526";

	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * The intent carries whatever extras ActionHandler.getIntent puts in for the action type, and
	 * setup takes the activity through its lifecycle to resumed.
	 */
	static <T extends Activity> T open(Class<T> type, int actionType, String page) {
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		item.sourceId = page;
		return Robolectric.buildActivity(type, ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
	}

	/** Runs the exit button of the dialog, with the process exit turned into an exception. */
	@SuppressWarnings("removal")
	static void exit(AlertDialog dialog) {
		// The previous manager is saved and put back in finally, so a failed click does not leave
		// exits blocked for later tests.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Every other permission check is let through, so only checkExit can interrupt the
			// button's work.
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idling the main looper runs posted work. If no exit happens, fail is reached;
			// otherwise the caught message must show status 0.
			shadowOf(android.os.Looper.getMainLooper()).idle();
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
	}

	/**
	 * Builds a one-pointer event at x 5 and the given y, with both down time and event time set to
	 * now, and dispatches it straight to the view.
	 */
	static void touch(View v, int action, float y) {
		long now = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, y, 0));
	}

	@Test
	public void htmlModeBrowsesAndLinksGoThroughHandleUrl() throws Exception {
		HtmlModeActivity a = open(HtmlModeActivity.class, ActionHandler.HTML_MODE, "/html/guide.html");
		assertEquals(SERVER + "/html/guide.html", shadowOf(a.webView).getLastLoadedUrl());
		WebViewClient client = shadowOf(a.webView).getWebViewClient();
		// An ordinary server link returns false so the WebView loads it. run:1:2 is taken over and
		// starts an activity with DynaID 2.
		assertFalse(client.shouldOverrideUrlLoading(a.webView, SERVER + "/html/map.html"));
		assertTrue(client.shouldOverrideUrlLoading(a.webView, "run:1:2"));
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		shadowOf(a.webView).pushEntryToHistory(SERVER + "/html/guide.html");
		shadowOf(a.webView).pushEntryToHistory(SERVER + "/html/map.html");
		// One normal visit and then a reload of map.html leave a single history entry.
		client.doUpdateVisitedHistory(a.webView, SERVER + "/html/map.html", false);
		client.doUpdateVisitedHistory(a.webView, SERVER + "/html/map.html", true);
		assertEquals(1, a.history.size());
		client.onPageFinished(a.webView, SERVER + "/html/map.html");
		a.findViewById(R.id.html_back).performClick();
		assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
		a.findViewById(R.id.html_forward).performClick();
		assertEquals(1, shadowOf(a.webView).getGoForwardInvocations());
		a.findViewById(R.id.html_reload).performClick();
		assertEquals(1, shadowOf(a.webView).getReloadInvocations());

		// Touching the page shows the panel and hides the handle. A grip tap that moves only 1
		// pixel then brings the handle back and hides the toolbar.
		touch(a.webView, MotionEvent.ACTION_DOWN, 100);
		assertEquals(View.VISIBLE, HtmlModeActivity.getPanelView(a).getVisibility());
		assertEquals(View.GONE, HtmlModeActivity.getHandleView(a).getVisibility());
		View grip = a.findViewById(R.id.html_grip);
		touch(grip, MotionEvent.ACTION_DOWN, 100);
		touch(grip, MotionEvent.ACTION_UP, 101);
		assertEquals(View.VISIBLE, HtmlModeActivity.getHandleView(a).getVisibility());
		assertEquals(View.GONE, HtmlModeActivity.getToolbarView(a).getVisibility());
	}

	/**
	 * Sends both halves of a back press, down and then up.
	 */
	static void pressBack(Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backStepsBackThenAsksOnTheFirstPageToExitOrStay() throws Exception {
		HtmlModeActivity a = open(HtmlModeActivity.class, ActionHandler.HTML_MODE, "/html/guide.html");
		// While the WebView can go back, back steps it back. On the first page, back asks instead:
		// negative keeps the screen with RESULT_CANCELED, and positive exits with status 0 and
		// RESULT_OK.
		shadowOf(a.webView).setCanGoBack(true);
		pressBack(a);
		assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
		shadowOf(a.webView).setCanGoBack(false);
		pressBack(a);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(a.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		pressBack(a);
		exit(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

		// On a fresh screen the panel's back button raises a new dialog, not the earlier one.
		a = open(HtmlModeActivity.class, ActionHandler.HTML_MODE, "/html/guide.html");
		a.findViewById(R.id.html_panel_back).performClick();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog() == ask);

		// With a PhoneGap page also open, exiting from the HTML screen finishes both activities.
		PhoneGap page = open(PhoneGap.class, ActionHandler.PHONEGAP, "/html/guide.html");
		assertEquals(SERVER + "/html/guide.html", shadowOf(page.webView).getLastLoadedUrl());
		a.findViewById(R.id.html_back).performClick();
		exit(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(a.isFinishing() && page.isFinishing());
	}

	@Test
	public void floatingButtonDragsWithItsDockerAndATapGoesBack() throws Exception {
		// A drag from y 100 to 130 moves the floating button and its docker down by 30 and does
		// not go back. A 2-pixel move counts as a tap and goes back once.
		HtmlModeActivity a = open(HtmlModeActivity.class, ActionHandler.HTML_MODE, "/html/guide.html");
		View button = a.findViewById(R.id.html_float);
		int top = button.getTop();
		touch(button, MotionEvent.ACTION_DOWN, 100);
		touch(button, MotionEvent.ACTION_MOVE, 130);
		touch(button, MotionEvent.ACTION_UP, 130);
		assertEquals(top + 30, button.getTop());
		assertEquals(top + 30, HtmlModeActivity.getDocker(a).getTop());
		assertEquals(0, shadowOf(a.webView).getGoBackInvocations());
		shadowOf(a.webView).setCanGoBack(true);
		touch(button, MotionEvent.ACTION_DOWN, 100);
		touch(button, MotionEvent.ACTION_UP, 102);
		assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
	}

	@Test
	public void webBrowserBacksClosesAndSettlesAlerts() throws Exception {
		// A non-reload history update while the view can go back shows web_back, and web_back is
		// still shown after one back click. A close click then shows web_close. After forward, the
		// first close leaves the screen open and the second finishes it.
		WebActivity w = open(WebActivity.class, ActionHandler.WEB, "/html/map.html");
		assertEquals(SERVER + "/html/map.html", shadowOf(w.webView).getLastLoadedUrl());
		shadowOf(w.webView).pushEntryToHistory(SERVER + "/html/map.html");
		shadowOf(w.webView).pushEntryToHistory(SERVER + "/html/guide.html");
		shadowOf(w.webView).getWebViewClient().doUpdateVisitedHistory(w.webView, SERVER + "/html/guide.html", false);
		assertEquals(R.drawable.web_back, shadowOf(WebActivity.getBackButton(w).getDrawable()).getCreatedFromResId());
		shadowOf(w.webView).pushEntryToHistory(SERVER + "/html/map.html");
		w.findViewById(R.id.web_back).performClick();
		assertEquals(R.drawable.web_back, shadowOf(WebActivity.getBackButton(w).getDrawable()).getCreatedFromResId());
		w.findViewById(R.id.web_close).performClick();
		assertEquals(R.drawable.web_close, shadowOf(WebActivity.getBackButton(w).getDrawable()).getCreatedFromResId());
		w.findViewById(R.id.web_forward).performClick();
		assertEquals(1, shadowOf(w.webView).getGoForwardInvocations());
		w.findViewById(R.id.web_close).performClick();
		assertFalse(w.isFinishing());
		w.findViewById(R.id.web_close).performClick();
		assertTrue(w.isFinishing());

		// The JsResult callback sets settled when the alert is answered. Pressing the alert's
		// negative button must settle it, which the wait confirms.
		boolean[] settled = { false };
		JsResult result = new JsResult(r -> settled[0] = true) {
		};
		shadowOf(w.webView).getWebChromeClient().onJsAlert(w.webView, SERVER, "Welcome!", result);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Welcome!", shadowOf(alert).getMessage().toString());
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.waitFor(() -> settled[0]);
	}
}
