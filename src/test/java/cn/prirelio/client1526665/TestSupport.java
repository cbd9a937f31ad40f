package cn.prirelio.client1526665;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;

import server.SiteServer;

/** Starts the server replacement and lets the main looper run until the app's loads are done. */
public class TestSupport {
	public static void startServer() throws Exception {
		SiteServer.ensureStarted();
	}

	public interface Step {
		void run() throws Exception;
	}

	/** Runs a load with the server stopped and, with the server back, chooses Cancel in the failure dialog it brings. */
	public static void cancelLoadWhileOffline(Step load) throws Exception {
		// Dropping earlier dialogs makes the wait below see only the dialog this load brings.
		ShadowAlertDialog.reset();
		SiteServer.stop();
		try {
			load.run();
			waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		} finally {
			// The server is restarted even when the load or the wait fails, so later tests still
			// have it.
			startServer();
		}
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs what the Cancel click posted before the caller goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void waitFor(BooleanSupplier condition) throws Exception {
		// Gives up after 15 seconds.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Loads finish on background threads and post back to the main looper, which only runs
			// when idled here; the sleep gives those threads time.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out");
			Thread.sleep(20);
		}
	}

	/** The texts of the shown views under root, in order. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		// A hidden view adds nothing, nor do its children, and empty texts are skipped.
		if (root.getVisibility() != View.VISIBLE)
			return out;
		if (root instanceof TextView && ((TextView) root).getText().length() > 0)
			out.add(((TextView) root).getText().toString());
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			out.addAll(texts(((ViewGroup) root).getChildAt(i)));
		return out;
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> out = new ArrayList<>();
		// The root counts too; matches come in depth-first order, parent before children.
		if (type.isInstance(root))
			out.add((T) root);
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			out.addAll(find(((ViewGroup) root).getChildAt(i), type));
		return out;
	}
}
