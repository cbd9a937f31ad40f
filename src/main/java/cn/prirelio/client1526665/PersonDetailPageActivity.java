/*
 * Shows a person's page for the ActionItem in the intent, laid out by PersonDetailLayout inside
 * the inherited mainview. The page's views are stored on the activity through the static setters
 * and read back through the getters. loadGroupContent fetches the DetailGroup page for a group key
 * while blocking its caller, then posts a PersonDetailUpdater to the handler. showChoiceList
 * instead ends loading and offers a list of choices. innerMode decides whether this activity's own
 * menu bar or the group's is used.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.component.MyListView;
import cn.prirelio.client1526665.component.MyScrollView;

import java.net.URLEncoder;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.ChoiceDialogClickListener;
import unnamed.ChoiceList;
import unnamed.DetailResult;
import unnamed.FileDownloader;
import unnamed.PersonDetailLayout;
import unnamed.PersonDetailLoadTask;
import unnamed.PersonDetailResponse;
import unnamed.PersonDetailUpdater;

/**
 * A person's page for its ActionItem: header, stats, buttons and the list of their posts; a page
 * without content offers its choices.
 */
public class PersonDetailPageActivity extends BaseActivity {
	/**
	 * The ActionItem read from the intent in onCreate, exposed through getRequest.
	 */
	ActionItem request;
	/**
	 * Written by setResponse and read by getResult.
	 */
	DetailResult result;
	/**
	 * innerMode picks the group menu bar in hideMenu and is the flag both isInGroup and
	 * isInnerMode report. loading is cleared by showChoiceList.
	 */
	boolean innerMode, loading;
	ProgressDialog progressDialog;
	/**
	 * Created once along with the activity and returned by getLoadRunnable, so every caller gets
	 * the same instance.
	 */
	final Runnable loadTask = new PersonDetailLoadTask(this);
	/**
	 * The page's views, each null until its setter below assigns it.
	 */
	MyScrollView scrollView;
	RelativeLayout infoLayout;
	ImageView avatarView;
	TextView nameView;
	TextView topButton;
	TextView bottomButton;
	ImageView genderView;
	TextView subtitleView;
	TextView introView;
	/**
	 * Three stat blocks, each made of a layout, a count text and a label text.
	 */
	RelativeLayout firstStatLayout;
	TextView firstStatCountView;
	TextView firstStatLabelView;
	RelativeLayout secondStatLayout;
	TextView secondStatCountView;
	TextView secondStatLabelView;
	RelativeLayout thirdStatLayout;
	TextView thirdStatCountView;
	TextView thirdStatLabelView;
	MyListView listView;
	Button moreButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the layout is built, so request is already set while PersonDetailLayout is
		// constructed.
		request = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		mainview.addView(new PersonDetailLayout(this, this));
	}

	/** Loads the page's content (on the worker thread) and hands it to the UI thread. */
	public static void loadGroupContent(PersonDetailPageActivity activity, Activity host, String groupKey) throws Exception {
		// The group key is URL-encoded as UTF-8, so a key of a b is sent as a+b. The call blocks
		// until the download returns, and on failure it throws, so nothing is posted.
		PersonDetailResponse response = new PersonDetailResponse(FileDownloader.getContent(activity, AppConfig.getServerUrl(activity, "") + "/content/DetailGroup."
				+ AppConfig.pageExtension + "?GroupKey=" + URLEncoder.encode(groupKey, "UTF-8") + AppConfig.getUrlParams(activity), 0, false, true));
		// View changes are left to PersonDetailUpdater, which runs later on the handler's thread.
		activity.handler.post(new PersonDetailUpdater(activity, response, host));
	}

	/** A page without content: its actions, then Reload unless noRetry. */
	public void showChoiceList(PersonDetailPageActivity a, ChoiceList choices) {
		// progressDialog must already be set, because it is dismissed without a null check.
		loading = false;
		progressDialog.dismiss();
		// The same array goes to the dialog and to its listener, so a clicked index maps back to
		// the row that was shown.
		CharSequence[] items = choices.rows(this);
		new AlertDialog.Builder(this).setTitle(choices.title).setItems(items, new ChoiceDialogClickListener(this, choices, items)).show();
	}

	public static void hideMenu(PersonDetailPageActivity activity) {
		(activity.innerMode ? ContentActivityGroup.groupMenuBar : activity.menuBar).hideMenu();
	}

	public static boolean isInGroup(PersonDetailPageActivity activity) {
		return activity.innerMode;
	}

	public static boolean isInnerMode(PersonDetailPageActivity activity) {
		return activity.innerMode;
	}

	public static void setInnerMode(PersonDetailPageActivity activity, boolean innerMode) {
		activity.innerMode = innerMode;
	}

	public static boolean isLoading(PersonDetailPageActivity activity) {
		return activity.loading;
	}

	public static void setLoading(PersonDetailPageActivity activity, boolean loading) {
		activity.loading = loading;
	}

	public static Runnable getLoadRunnable(PersonDetailPageActivity activity) {
		return activity.loadTask;
	}

	public static ActionItem getRequest(PersonDetailPageActivity activity) {
		return activity.request;
	}

	public static DetailResult getResult(PersonDetailPageActivity activity) {
		return activity.result;
	}

	/**
	 * Stores into result, the same field getResult returns.
	 */
	public static void setResponse(PersonDetailPageActivity activity, DetailResult result) {
		activity.result = result;
	}

	public static ProgressDialog getProgressDialog(PersonDetailPageActivity activity) {
		return activity.progressDialog;
	}

	public static void setProgressDialog(PersonDetailPageActivity activity, ProgressDialog dialog) {
		// Must be called before showChoiceList can run.
		activity.progressDialog = dialog;
	}

	public static int getScreenWidth(PersonDetailPageActivity activity) {
		// Read on every call, so it follows changes to the display metrics, such as rotation.
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public static MyScrollView getScrollView(PersonDetailPageActivity activity) {
		return activity.scrollView;
	}

	public static void setScrollView(PersonDetailPageActivity activity, MyScrollView v) {
		// These setters only store the reference; nothing here adds the view to a layout.
		activity.scrollView = v;
	}

	public static RelativeLayout getInfoLayout(PersonDetailPageActivity activity) {
		return activity.infoLayout;
	}

	public static void setInfoLayout(PersonDetailPageActivity activity, RelativeLayout v) {
		activity.infoLayout = v;
	}

	public static ImageView getAvatarView(PersonDetailPageActivity activity) {
		return activity.avatarView;
	}

	public static void setAvatarView(PersonDetailPageActivity activity, ImageView v) {
		activity.avatarView = v;
	}

	public static TextView getNameView(PersonDetailPageActivity activity) {
		return activity.nameView;
	}

	public static void setNameView(PersonDetailPageActivity activity, TextView v) {
		activity.nameView = v;
	}

	public static TextView getTopButton(PersonDetailPageActivity activity) {
		return activity.topButton;
	}

	public static void setTopButton(PersonDetailPageActivity activity, TextView v) {
		activity.topButton = v;
	}

	public static TextView getBottomButton(PersonDetailPageActivity activity) {
		return activity.bottomButton;
	}

	public static void setBottomButton(PersonDetailPageActivity activity, TextView v) {
		activity.bottomButton = v;
	}

	public static ImageView getGenderView(PersonDetailPageActivity activity) {
		return activity.genderView;
	}

	public static void setGenderView(PersonDetailPageActivity activity, ImageView v) {
		activity.genderView = v;
	}

	public static TextView getSubtitleView(PersonDetailPageActivity activity) {
		return activity.subtitleView;
	}

	public static void setSubtitleView(PersonDetailPageActivity activity, TextView v) {
		activity.subtitleView = v;
	}

	public static TextView getIntroView(PersonDetailPageActivity activity) {
		return activity.introView;
	}

	public static void setIntroView(PersonDetailPageActivity activity, TextView v) {
		activity.introView = v;
	}

	public static RelativeLayout getFirstStatLayout(PersonDetailPageActivity activity) {
		return activity.firstStatLayout;
	}

	public static void setFirstStatLayout(PersonDetailPageActivity activity, RelativeLayout v) {
		activity.firstStatLayout = v;
	}

	public static TextView getFirstStatCountView(PersonDetailPageActivity activity) {
		return activity.firstStatCountView;
	}

	public static void setFirstStatCountView(PersonDetailPageActivity activity, TextView v) {
		activity.firstStatCountView = v;
	}

	public static TextView getFirstStatLabelView(PersonDetailPageActivity activity) {
		return activity.firstStatLabelView;
	}

	public static void setFirstStatLabelView(PersonDetailPageActivity activity, TextView v) {
		activity.firstStatLabelView = v;
	}

	public static RelativeLayout getSecondStatLayout(PersonDetailPageActivity activity) {
		return activity.secondStatLayout;
	}

	public static void setSecondStatLayout(PersonDetailPageActivity activity, RelativeLayout v) {
		activity.secondStatLayout = v;
	}

	public static TextView getSecondStatCountView(PersonDetailPageActivity activity) {
		return activity.secondStatCountView;
	}

	public static void setSecondStatCountView(PersonDetailPageActivity activity, TextView v) {
		activity.secondStatCountView = v;
	}

	public static TextView getSecondStatLabelView(PersonDetailPageActivity activity) {
		return activity.secondStatLabelView;
	}

	public static void setSecondStatLabelView(PersonDetailPageActivity activity, TextView v) {
		activity.secondStatLabelView = v;
	}

	public static RelativeLayout getThirdStatLayout(PersonDetailPageActivity activity) {
		return activity.thirdStatLayout;
	}

	public static void setThirdStatLayout(PersonDetailPageActivity activity, RelativeLayout v) {
		activity.thirdStatLayout = v;
	}

	public static TextView getThirdStatCountView(PersonDetailPageActivity activity) {
		return activity.thirdStatCountView;
	}

	public static void setThirdStatCountView(PersonDetailPageActivity activity, TextView v) {
		activity.thirdStatCountView = v;
	}

	public static TextView getThirdStatLabelView(PersonDetailPageActivity activity) {
		return activity.thirdStatLabelView;
	}

	public static void setThirdStatLabelView(PersonDetailPageActivity activity, TextView v) {
		activity.thirdStatLabelView = v;
	}

	public static MyListView getListView(PersonDetailPageActivity activity) {
		return activity.listView;
	}

	public static void setListView(PersonDetailPageActivity activity, MyListView v) {
		activity.listView = v;
	}

	public static Button getMoreButton(PersonDetailPageActivity activity) {
		return activity.moreButton;
	}

	public static void setMoreButton(PersonDetailPageActivity activity, Button v) {
		activity.moreButton = v;
	}
}
