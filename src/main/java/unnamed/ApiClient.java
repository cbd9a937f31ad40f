package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.R;

import org.json.JSONObject;

/**
 * Links, image addresses, dialogs and usage sessions for the screens.
 */
public class ApiClient {

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	/**
	 * The app's own links: "run:TYPE:SOURCE[&PARAMS]" runs that action, "content:ID[&PARAMS]" asks
	 * the reader for other content, "action:N" for the screen's action N, "actiongroup:N" for group
	 * N, and "actionitems:N" opens group N with its actions as tabs. Any other link is left to the
	 * WebView.
	 */
	public static UrlHandleResult handleUrl(final Context context, String url) {
		// A result with no flag set means the link was handled here or on a background thread.
		UrlHandleResult result = new UrlHandleResult();
		if (url.startsWith("run:")) {
			// The split limit of 2 keeps any further ':' in the source. "run:3:42&x=1" gives type
			// 3, source "42" and params "&x=1". The params keep their "&" so they can be appended
			// to a query. "run:3" has no second part and throws, as does a type that is not a
			// number.
			String[] parts = url.substring(4).split(":", 2);
			ActionItem item = new ActionItem();
			item.actionType = Integer.parseInt(parts[0]);
			int amp = parts[1].indexOf('&');
			item.sourceId = amp < 0 ? parts[1] : parts[1].substring(0, amp);
			item.extraParams = amp < 0 ? "" : parts[1].substring(amp);
			ActionHandler.handle(context, item);
		} else if (url.startsWith("content:")) {
			// The first '&' in the link ends the id: "content:7&a=1" gives id "7" and param
			// "&a=1".
			int amp = url.indexOf('&');
			result.reloadContent = true;
			result.contentId = amp < 0 ? url.substring(8) : url.substring(8, amp);
			result.contentParam = amp < 0 ? "" : url.substring(amp);
		} else if (url.startsWith("action:")) {
			result.actionType = UrlActionType.ACTION;
			result.actionValue = url.substring(7);
		} else if (url.startsWith("actiongroup:")) {
			result.actionType = UrlActionType.ACTIONGROUP;
			result.actionValue = url.substring(12);
		} else if (url.startsWith("actionitems:")) {
			// "actionitems:" is 12 characters, so the group id starts right after it. The group is
			// fetched on a new thread and the screen is started on the UI thread. A context that
			// is not an Activity fails there, and that failure is only logged.
			final String request = AppConfig.getServerUrl(context, "") + "/content/ActionGroup." + AppConfig.pageExtension + "?GroupID="
					+ url.substring(12) + AppConfig.getUrlParams(context);
			new Thread() {
				public void run() {
					try {
						final ModuleItem group = new ModuleItem(new JSONObject(FileDownloader.getContent(context, request, 0, false, true)));
						((Activity) context).runOnUiThread(new Runnable() {
							public void run() {
								context.startActivity(new Intent(context, ContentActivityGroup.class).putExtra("mitem", group));
							}
						});
					} catch (Exception e) {
						// The user sees nothing here, because handleUrl has already returned.
						log("ApiClient", "action group: " + e);
					}
				}
			}.start();
		} else {
			result.loadInWebView = true;
		}
		return result;
	}

	/** A detail page (person or product) of type and id, with params added to the request; each request is fresh. */
	public static DetailResult loadContent(Context context, String params, String id, String unused, int type, int page, int imageSize, String sort,
			String filter, int pageSize, ActionItem item, boolean force) throws Exception {
		// SourceID comes from the id argument, not item.sourceId. params is appended as is, so it
		// must be "" or start with "&".
		String url = AppConfig.getServerUrl(context, "") + "/content/Detail." + AppConfig.pageExtension + "?ActionID=" + item.actionId + "&SourceID=" + id
				+ "&Type=" + type + "&ZID=" + item.zid + "&PageIndex=" + page + "&PageSize=" + pageSize + params + AppConfig.getUrlParams(context);
		return new DetailResult(FileDownloader.getContent(context, url, 0, false, true));
	}

	/** A page of a grid, image-text grid or gallery for the action. */
	public static PageResult loadPage(Context context, ActionItem item, int page, int imageSize, boolean force) throws Exception {
		// The page size is fixed at 18. extraParams is appended as is, so it must be "" or start
		// with "&".
		return requestList(context, AppConfig.getServerUrl(context, "") + "/content/GridPage." + AppConfig.pageExtension + "?ActionID=" + item.actionId
				+ "&SourceID=" + item.sourceId + "&ZID=" + item.zid + "&PageSize=18&CategoryID=" + item.categoryId + item.extraParams, page, imageSize, force);
	}

	/** A page of the list at url, with its items' images of imageSize px; each request is fresh, forced or not. */
	public static PageResult requestList(Context context, String url, int page, int imageSize, boolean force) throws Exception {
		// url must already contain a query, since the parameters are joined with "&".
		return new PageResult(FileDownloader.getContent(context, url + "&PageIndex=" + page + "&ImageSize=" + imageSize + AppConfig.getUrlParams(context), 0, false, true));
	}

	/** The address of an image scaled to width by height; a relative address is on the server. */
	public static String buildImageUrl(Context context, String url, int width, int height) {
		// h follows w, e.g. "?w=120&h=80".
		return buildImageUrl(context, url, width) + "&h=" + height;
	}

	public static String buildImageUrl(Context context, String url, int width) {
		// Addresses starting with "http", https included, are kept. Others are appended to
		// server_url, e.g. "/img/a.png".
		if (!url.startsWith("http"))
			url = AppConfig.getServerUrl(context, "") + url;
		// An existing query gets "&w=", otherwise "?w=" is added: "/a.png" with width 120 becomes
		// "/a.png?w=120".
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width;
	}

	public static void showDialog(Activity activity, String title, String msg, int iconRes) {
		// With a null listener, the button only closes the dialog.
		new AlertDialog.Builder(activity).setIcon(iconRes).setTitle(title).setMessage(msg).setPositiveButton(R.string.MsgSure, null).show();
	}

	public static ProgressDialog showProgress(Context context, String title, String msg, boolean cancelable) {
		// The dialog is indeterminate; cancelable decides whether Back dismisses it.
		return ProgressDialog.show(context, title, msg, true, cancelable);
	}

	/** Usage sessions of platform "2": how many were started and how long the screens were shown. */
	public static void initSession(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("session", Context.MODE_PRIVATE);
		// count rises by one per call; apply writes in the background.
		prefs.edit().putInt("count", prefs.getInt("count", 0) + 1).apply();
	}

	public static void resumeSession(Activity activity) {
		activity.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putLong("resumed", System.currentTimeMillis()).apply();
	}

	public static void pauseSession(Activity activity) {
		SharedPreferences prefs = activity.getSharedPreferences("session", Context.MODE_PRIVATE);
		// resumed is never cleared, so each pause measures from the last resume. With no stored
		// resume, about 0 is added.
		long shown = System.currentTimeMillis() - prefs.getLong("resumed", System.currentTimeMillis());
		prefs.edit().putLong("duration", prefs.getLong("duration", 0) + shown).apply();
	}
}
