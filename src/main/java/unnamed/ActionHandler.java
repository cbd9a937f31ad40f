package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;

import cn.prirelio.client1526665.ActionActivity;
import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.CListGalleryActivity;
import cn.prirelio.client1526665.CListMapActivity;
import cn.prirelio.client1526665.CShakeActivity;
import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.CListGridImgTxtActivity;
import cn.prirelio.client1526665.CommodityDetailPageActivity;
import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.FileListActivity;
import cn.prirelio.client1526665.HtmlModeActivity;
import cn.prirelio.client1526665.MediaPlayerActivity;
import cn.prirelio.client1526665.PaylistActivity;
import cn.prirelio.client1526665.PersonDetailPageActivity;
import cn.prirelio.client1526665.PhoneGap;
import cn.prirelio.client1526665.WebActivity;
import cn.prirelio.client1526665.LoginActivity;
import cn.prirelio.client1526665.ManageAccountActivity;
import cn.prirelio.client1526665.OptionListActivity;
import cn.prirelio.client1526665.RegActivity;
import cn.prirelio.client1526665.UserInfoActivity;
import cn.prirelio.client1526665.modulepage.ModulePageActivity;

import java.util.ArrayList;

/**
 * Runs an action: its type picks the screen, which opens for result so that the screen below
 * can react to what the user did there.
 */
public class ActionHandler {
	/**
	 * Passed with every startActivityForResult here, so results from these screens carry this
	 * code.
	 */
	public static final int REQUEST_CODE = 60234;
	/** Action types. */
	public static final int MODULE_PAGE = 1;
	/** A content list: sourceId names the list, extraParams narrow it. */
	public static final int LIST = 2;
	/** An image grid, an image-text grid and a gallery of the source's pages. */
	public static final int GRID = 3, IMAGE_TEXT_GRID = 4, GALLERY = 5;
	/** An article in the content reader: sourceId is its content id. */
	public static final int CONTENT = 6;
	/** A page in the HTML-mode browser, the web browser or the page app: sourceId is its address. */
	public static final int HTML_MODE = 7, WEB = 8, PHONEGAP = 9;
	/** The places of a list on the map. */
	public static final int MAP_LIST = 10;
	/** A person's page and a product's page. */
	public static final int PERSON = 11, COMMODITY = 12;
	/** The shake screen of a result type (sourceId) and an action form. */
	public static final int SHAKE = 13, FORM = 14;
	/** The pay methods for an order. */
	public static final int PAY = 15;
	/** The file browser and the media player (sourceId: the media's address). */
	public static final int FILES = 17, MEDIA = 18;
	/** An account screen, named by sourceId: manage, login, register or userinfo. */
	public static final int ACCOUNT = 21;
	/**
	 * Opens the option list with no extras.
	 */
	public static final int OPTIONS = 22;

	/** The screen that shows the action, or null for a type this app does not know. */
	public static Intent getIntent(Context context, ActionItem item) {
		// Types 16, 19, 20 and any other value without a case return null.
		switch (item.actionType) {
		case MODULE_PAGE:
			Intent intent = new Intent(context, ModulePageActivity.class);
			// sourceId must be a decimal integer; otherwise NumberFormatException reaches the
			// caller of handle.
			intent.putExtra("DynaID", Integer.parseInt(item.sourceId));
			intent.putExtra("ActionParam", item.extraParams);
			return intent;
		case LIST:
			return new Intent(context, CListActivity.class).putExtra("ActionItem", item);
		case GRID:
			return new Intent(context, CListGridActivity.class).putExtra("ActionItem", item);
		case IMAGE_TEXT_GRID:
			return new Intent(context, CListGridImgTxtActivity.class).putExtra("ActionItem", item);
		case GALLERY:
			return new Intent(context, CListGalleryActivity.class).putExtra("ActionItem", item);
		case CONTENT:
			return new Intent(context, ContentShowActivity.class).putExtra("ActionItem", item);
		case HTML_MODE:
			return new Intent(context, HtmlModeActivity.class).putExtra("ActionItem", item);
		case WEB:
			return new Intent(context, WebActivity.class).putExtra("ActionItem", item);
		case PHONEGAP:
			return new Intent(context, PhoneGap.class).putExtra("ActionItem", item);
		case MAP_LIST:
			return new Intent(context, CListMapActivity.class).putExtra("ActionItem", item);
		case PERSON:
			return new Intent(context, PersonDetailPageActivity.class).putExtra("ActionItem", item);
		case COMMODITY:
			return new Intent(context, CommodityDetailPageActivity.class).putExtra("ActionItem", item);
		case SHAKE:
			return new Intent(context, CShakeActivity.class).putExtra("ActionItem", item);
		case FORM:
			return new Intent(context, ActionActivity.class).putExtra("ActionItem", item);
		case PAY:
			return new Intent(context, PaylistActivity.class).putExtra("ActionItem", item);
		case FILES:
			return new Intent(context, FileListActivity.class).putExtra("ActionItem", item);
		case MEDIA:
			return new Intent(context, MediaPlayerActivity.class).putExtra("ActionItem", item);
		case ACCOUNT:
			// Any other sourceId, "manage" included, opens ManageAccountActivity. No extras are
			// passed.
			Class<?> screen = item.sourceId.equals("login") ? LoginActivity.class : item.sourceId.equals("register") ? RegActivity.class
					: item.sourceId.equals("userinfo") ? UserInfoActivity.class : ManageAccountActivity.class;
			return new Intent(context, screen);
		case OPTIONS:
			return new Intent(context, OptionListActivity.class);
		}
		return null;
	}

	/** Lets the user choose one of the actions, and runs it. */
	public static void showActionList(final Context context, final ArrayList actions) {
		// Titles follow list order, so the tapped index picks the action directly.
		String[] titles = new String[actions.size()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = ((ActionItem) actions.get(i)).title;
		new AlertDialog.Builder(context).setItems(titles, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				handle(context, (ActionItem) actions.get(which));
			}
		}).show();
	}

	/**
	 * Runs one action. A target url takes priority over the action type.
	 */
	public static void handle(Context context, ActionItem item) {
		if (item.target != null) {
			// The url is opened as a WEB action only when handleUrl reports loadInWebView;
			// otherwise nothing more happens here.
			if (ApiClient.handleUrl(context, item.target.url).loadInWebView) {
				ActionItem page = new ActionItem();
				page.actionType = WEB;
				page.sourceId = item.target.url;
				// The new item has no target, so this recursion stops after one level.
				handle(context, page);
			}
			return;
		}
		Intent intent = getIntent(context, item);
		if (intent == null)
			return;
		// Only an Activity can start for result. Other contexts need FLAG_ACTIVITY_NEW_TASK, and
		// no result comes back to them.
		if (context instanceof Activity)
			((Activity) context).startActivityForResult(intent, REQUEST_CODE);
		else
			context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
