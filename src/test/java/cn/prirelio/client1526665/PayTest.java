/*
 * Tests the payment list with the local test server and the PayService class it calls. PayService
 * answers unpaid unless a test calls answerPaid(true), and the After method resets that so a paid
 * answer never carries into the next test. On success, the uiControl of the opened item comes back
 * as the activity's result code.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.alipay.android.app.PayService;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionHandler;
import unnamed.ActionItem;

import server.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	@After
	public void unpaid() {
		PayService.answerPaid(false);
	}

	static PaylistActivity open() throws Exception {
		ActionItem item = new ActionItem();
		item.actionType = ActionHandler.PAY;
		item.sourceId = "o1";
		item.uiControl = 7;
		PaylistActivity a = Robolectric.buildActivity(PaylistActivity.class, ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
		TestSupport.waitFor(() -> a.list.getChildCount() == 2);
		return a;
	}

	static String answer() throws Exception {
		// Skips progress dialogs, clears the shadow so the next call waits for a newer dialog, and
		// returns the message text.
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog.reset();
		return shadowOf(d).getMessage().toString();
	}

	@Test
	public void payListShowsItsMethodsAndWithoutThePayAppOffersThePlugIn() throws Exception {
		PaylistActivity a = open();
		ListView list = a.list;
		assertEquals(List.of("Pay app", "Bank transfer"), TestSupport.texts(list));
		assertEquals(R.drawable.paylogo_2, shadowOf(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.paylogo)).getDrawable()).getCreatedFromResId());
		// The bank transfer row only shows a toast. The pay app row, with that app absent, offers
		// an installable package file of 22 bytes.
		list.getChildAt(1).performClick();
		assertEquals(a.getString(R.string.paytypeutil), ShadowToast.getTextOfLatestToast());
		list.getChildAt(0).performClick();
		TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent install = shadowOf(a).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(22, new File(install.getData().getPath()).length());
	}

	@Test
	public void thePayAppAnswersUnpaidUnlessTheTestSetsPaidAndTamperedAnswersFail() throws Exception {
		PackageInfo app = new PackageInfo();
		app.packageName = "com.alipay.android.app";
		// Registering the pay app's package makes the pay row use the app instead of offering the
		// install.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		PaylistActivity a = open();
		// With the server stopped the order cannot be fetched, and a failure toast appears. After
		// a restart, the unpaid answer reports a cancelled payment and the list stays open.
		SiteServer.stop();
		a.list.getChildAt(0).performClick();
		TestSupport.waitFor(() -> a.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
		TestSupport.startServer();
		a.list.getChildAt(0).performClick();
		assertEquals("The payment was cancelled", answer());
		assertTrue(!a.isFinishing());

		// A genuine answer for this order is edited to charge 0.01 instead of 59.00 and delivered
		// as message 1; the signature no longer matches, so the sign-failed text is shown.
		String valid = PayService.pay(PaylistActivity.getResponse(a).orderInfo);
		a.handler.obtainMessage(1, valid.replace("total_fee=\"59.00\"", "total_fee=\"0.01\"")).sendToTarget();
		assertEquals(a.getString(R.string.pay_sign_failed), answer());

		// Once answers are paid, the activity finishes with result code 7, the item's uiControl.
		PayService.answerPaid(true);
		a.list.getChildAt(0).performClick();
		TestSupport.waitFor(a::isFinishing);
		assertEquals(7, shadowOf(a).getResultCode());
	}
}
