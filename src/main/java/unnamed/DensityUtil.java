/*
 * Converts between dp and pixels using the display density, reads the screen width in dp, cuts a
 * file name from a url, and looks up drawable or layout ids by name in the app's package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Sizes in dp, and resources looked up by name.
 */
public class DensityUtil {
	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel, so 10.3 dp at density 1.5 gives
		// 15.45 + 0.5 = 15.95, which becomes 15.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int pxToDip(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getScreenWidthDp(Activity activity) {
		return activity.getResources().getConfiguration().screenWidthDp;
	}

	/** The last part of the url's path. */
	public static String getFileName(String url) {
		// The query and fragment are cut first, so "a/b/c.png?x=1" gives "c.png", and a url with
		// no slash comes back whole.
		String path = url.replaceAll("[?#].*", "");
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public static int getDrawableId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
}
