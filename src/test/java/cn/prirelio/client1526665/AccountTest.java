/*
 * Runs the account screens under Robolectric against the local site server, which is started
 * before each test. fill builds an activity, types texts into fields by id and clicks one button.
 * The helpers then wait through TestSupport.waitFor until the screen finishes or a toast appears.
 * register builds its user name from System.nanoTime, so each call asks for a different name. The
 * tests cover registering, logging in, logging out with its dialog choices, changing the name and
 * the password, and the home item that leads to the account rows.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.SiteServer;

import unnamed.AppConfig;
import unnamed.FileDownloader;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * idsAndTexts alternates view id and text: for (R.id.username, "demo", R.id.password, "x"), i
	 * takes 0 and 2 and fills two fields. An odd-length array throws
	 * ArrayIndexOutOfBoundsException at its last id. setup runs the activity's lifecycle first, so
	 * its views exist before findViewById.
	 */
	static <T extends Activity> T fill(Class<T> type, int button, Object... idsAndTexts) {
		T a = Robolectric.buildActivity(type).setup().get();
		for (int i = 0; i < idsAndTexts.length; i += 2)
			((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
		a.findViewById(button).performClick();
		return a;
	}

	/**
	 * The toast shadow is reset first so the wait below reacts only to a toast from this attempt.
	 * The wait ends on success (the screen finishes) or on failure (a toast).
	 */
	static LoginActivity login(String name, String password) throws Exception {
		ShadowToast.reset();
		LoginActivity a = fill(LoginActivity.class, R.id.login_submit, R.id.username, name, R.id.password, password);
		TestSupport.waitFor(() -> a.isFinishing() || ShadowToast.getLatestToast() != null);
		return a;
	}

	/**
	 * Registration must finish with RESULT_OK. The returned name is what the other tests log in or
	 * rename with, and its password is secret1.
	 */
	static String register() throws Exception {
		String name = "user" + System.nanoTime();
		RegActivity reg = fill(RegActivity.class, R.id.reg_submit, R.id.username, name, R.id.password, "secret1", R.id.email, "a@b.c");
		TestSupport.waitFor(reg::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		return name;
	}

	@Test
	public void registerLogsInAndATakenNameStaysOnTheForm() throws Exception {
		String name = register();
		// After registering, the stored login preferences hold the new name, and the URL
		// parameters carry LoginStr set to the current AppConfig.loginString.
		assertEquals(name, Robolectric.buildActivity(UserInfoActivity.class).get().getSharedPreferences("login", 0).getString("username", ""));
		assertTrue(AppConfig.getUrlParams(RuntimeEnvironment.getApplication()).contains("LoginStr=" + AppConfig.loginString));
		// A second registration with the taken name and no e-mail must not finish the form. No
		// event marks the refusal, so the code sleeps a second and drains with a condition that
		// holds at once before it checks.
		RegActivity taken = fill(RegActivity.class, R.id.reg_submit, R.id.username, name, R.id.password, "other");
		Thread.sleep(1000);
		TestSupport.waitFor(() -> true);
		assertFalse(taken.isFinishing());
	}

	@Test
	public void loginSavesTheSessionOrShowsTheServersMessage() throws Exception {
		// A password of spaces gives neither a toast nor a finish, checked after a short sleep.
		LoginActivity empty = fill(LoginActivity.class, R.id.login_submit, R.id.username, "demo", R.id.password, "  ");
		Thread.sleep(300);
		TestSupport.waitFor(() -> true);
		assertFalse(empty.isFinishing());
		assertNull(ShadowToast.getLatestToast());

		// demo/nope shows the server's message as a toast and keeps the screen. demo/demo123
		// finishes with RESULT_OK and stores the name and a non-empty login string equal to
		// AppConfig.loginString.
		LoginActivity wrong = login("demo", "nope");
		assertFalse(wrong.isFinishing());
		assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());

		LoginActivity right = login("demo", "demo123");
		assertTrue(right.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
		assertEquals("demo", right.getSharedPreferences("login", 0).getString("username", ""));
		assertEquals(AppConfig.loginString, right.getSharedPreferences("login", 0).getString("loginstr", ""));
		assertFalse(AppConfig.loginString.equals(""));
	}

	@Test
	public void userInfoLogsOutOrOffersLoginRegisterAndLeaving() throws Exception {
		register();
		// With a session, logout asks for confirmation. Confirming finishes with result code 1 and
		// empties both AppConfig.loginString and the stored loginstr.
		UserInfoActivity in = fill(UserInfoActivity.class, R.id.user_logout);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(in::isFinishing);
		assertEquals(1, shadowOf(in).getResultCode());
		assertEquals("", AppConfig.loginString);
		assertEquals("", in.getSharedPreferences("login", 0).getString("loginstr", "x"));

		// Once logged out, the same button offers a dialog: positive starts LoginActivity, neutral
		// is Register and negative is Log out.
		UserInfoActivity out = fill(UserInfoActivity.class, R.id.user_logout);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You are not logged in.", shadowOf(offer).getMessage().toString());
		assertEquals("Register", offer.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Log out", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(out::isFinishing);
		assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

		// Leaving clears the cache of server replies: with the server stopped, a cached page is no longer given.
		String page = AppConfig.getServerUrl(out, "") + "/content/DynaPage." + AppConfig.pageExtension + "?DynaID=0";
		// The first fetch runs while the server is up. After the negative button finishes the
		// screen, the server is stopped, so only a cached reply could let the later fetch succeed.
		FileDownloader.getContent(out, page, 600, true, true);
		UserInfoActivity leaving = fill(UserInfoActivity.class, R.id.user_logout);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.waitFor(leaving::isFinishing);
		// The server is restarted in finally, so a failed wait does not leave later tests without
		// it.
		SiteServer.stop();
		try {
			// The condition becomes true only once getContent throws.
			TestSupport.waitFor(() -> {
				try {
					FileDownloader.getContent(leaving, page, 600, true, true);
					return false;
				} catch (Exception e) {
					return true;
				}
			});
		} finally {
			TestSupport.startServer();
		}
	}

	@Test
	public void changeNameAndPasswordCheckTheCurrentPassword() throws Exception {
		register();
		// A wrong old password and an empty new password each give their own toast and keep the
		// screen open. The reset between them stops the second wait from returning on the first
		// toast.
		ChangePasswordActivity wrong = fill(ChangePasswordActivity.class, R.id.cmdok, R.id.txtOldPsw, "bad", R.id.txtNewPsw, "secret2");
		TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		assertFalse(wrong.isFinishing());
		ShadowToast.reset();
		ChangePasswordActivity empty = fill(ChangePasswordActivity.class, R.id.cmdok, R.id.txtOldPsw, "secret1", R.id.txtNewPsw, "");
		TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("The new password is empty", ShadowToast.getTextOfLatestToast());
		assertFalse(empty.isFinishing());

		String newName = "renamed" + System.nanoTime();
		// Renaming with the current password stores the new name. The password change is then
		// checked through login: secret2 finishes the screen and secret1 no longer does.
		ChangeUsernameActivity rename = fill(ChangeUsernameActivity.class, R.id.changeusername, R.id.olduserpassword, "secret1", R.id.newusername, newName);
		TestSupport.waitFor(rename::isFinishing);
		assertEquals("The user name was changed", ShadowToast.getTextOfLatestToast());
		assertEquals(newName, rename.getSharedPreferences("login", 0).getString("username", ""));

		ChangePasswordActivity change = fill(ChangePasswordActivity.class, R.id.cmdok, R.id.txtOldPsw, "secret1", R.id.txtNewPsw, "secret2");
		TestSupport.waitFor(change::isFinishing);
		assertTrue(login(newName, "secret2").isFinishing());
		assertFalse(login(newName, "secret1").isFinishing());
	}

	@Test
	public void homeItemOffersTheAccountScreensAndManageRowsOpenTheirs() throws Exception {
		// The home screen lists a My account item. Clicking the row that holds its text starts a
		// ContentActivityGroup, and the group's first child row opens the account manager in inner
		// mode.
		cn.prirelio.client1526665.modulepage.ModulePageActivity home = Robolectric.buildActivity(main.class).setup().get();
		TestSupport.waitFor(() -> TestSupport.texts(home.getWindow().getDecorView()).contains("My account"));
		android.view.View item = TestSupport.find(home.getWindow().getDecorView(), android.widget.TextView.class).stream()
				.filter(t -> t.getText().toString().equals("My account")).findFirst().get();
		((android.view.View) item.getParent()).performClick();
		ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class, shadowOf(home).getNextStartedActivity()).setup().get();
		((android.view.ViewGroup) ContentActivityGroup.mainView.getChildAt(0)).getChildAt(0).performClick();
		Intent manage = shadowOf(group).getNextStartedActivity();
		assertTrue(manage.getBooleanExtra("InnerMode", false));

		// In order, the four rows of ManageAccountActivity open change name, change password,
		// login and user info; row i is clicked with position and id i.
		ManageAccountActivity a = Robolectric.buildActivity(ManageAccountActivity.class, manage).setup().get();
		ListView rows = a.listView;
		Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class, UserInfoActivity.class };
		for (int i = 0; i < 4; i++) {
			rows.performItemClick(rows.getChildAt(i), i, i);
			Intent opened = shadowOf(a).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
		}
	}
}
