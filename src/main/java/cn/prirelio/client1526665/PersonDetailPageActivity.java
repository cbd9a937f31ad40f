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
	ActionItem request;
	DetailResult result;
	boolean innerMode, loading;
	ProgressDialog progressDialog;
	final Runnable loadTask = new PersonDetailLoadTask(this);
	MyScrollView scrollView;
	RelativeLayout infoLayout;
	ImageView avatarView;
	TextView nameView;
	TextView topButton;
	TextView bottomButton;
	ImageView genderView;
	TextView subtitleView;
	TextView introView;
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
		request = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		mainview.addView(new PersonDetailLayout(this, this));
	}

	/** Loads the page's content (on the worker thread) and hands it to the UI thread. */
	public static void loadGroupContent(PersonDetailPageActivity a, Activity host, String groupKey) throws Exception {
		PersonDetailResponse response = new PersonDetailResponse(FileDownloader.getContent(a, AppConfig.getServerUrl(a, "") + "/content/DetailGroup."
				+ AppConfig.pageExtension + "?GroupKey=" + java.net.URLEncoder.encode(groupKey, "UTF-8") + AppConfig.getUrlParams(a), 0, false, true));
		a.handler.post(new PersonDetailUpdater(a, response, host));
	}

	/** A page without content: its actions, then Reload unless noRetry. */
	public void showChoiceList(PersonDetailPageActivity a, ChoiceList choices) {
		loading = false;
		progressDialog.dismiss();
		CharSequence[] items = choices.rows(this);
		new AlertDialog.Builder(this).setTitle(choices.title).setItems(items, new ChoiceDialogClickListener(this, choices, items)).show();
	}

	public static void hideMenu(PersonDetailPageActivity a) {
		(a.innerMode ? ContentActivityGroup.groupMenuBar : a.menuBar).hideMenu();
	}

	public static boolean isInGroup(PersonDetailPageActivity a) {
		return a.innerMode;
	}

	public static boolean isInnerMode(PersonDetailPageActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(PersonDetailPageActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	public static boolean isLoading(PersonDetailPageActivity a) {
		return a.loading;
	}

	public static void setLoading(PersonDetailPageActivity a, boolean loading) {
		a.loading = loading;
	}

	public static Runnable getLoadRunnable(PersonDetailPageActivity a) {
		return a.loadTask;
	}

	public static ActionItem getRequest(PersonDetailPageActivity a) {
		return a.request;
	}

	public static DetailResult getResult(PersonDetailPageActivity a) {
		return a.result;
	}

	public static void setResponse(PersonDetailPageActivity a, DetailResult result) {
		a.result = result;
	}

	public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) {
		return a.progressDialog;
	}

	public static void setProgressDialog(PersonDetailPageActivity a, ProgressDialog dialog) {
		a.progressDialog = dialog;
	}

	public static int getScreenWidth(PersonDetailPageActivity a) {
		return a.getResources().getDisplayMetrics().widthPixels;
	}

	public static MyScrollView getScrollView(PersonDetailPageActivity a) {
		return a.scrollView;
	}

	public static void setScrollView(PersonDetailPageActivity a, MyScrollView v) {
		a.scrollView = v;
	}

	public static RelativeLayout getInfoLayout(PersonDetailPageActivity a) {
		return a.infoLayout;
	}

	public static void setInfoLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.infoLayout = v;
	}

	public static ImageView getAvatarView(PersonDetailPageActivity a) {
		return a.avatarView;
	}

	public static void setAvatarView(PersonDetailPageActivity a, ImageView v) {
		a.avatarView = v;
	}

	public static TextView getNameView(PersonDetailPageActivity a) {
		return a.nameView;
	}

	public static void setNameView(PersonDetailPageActivity a, TextView v) {
		a.nameView = v;
	}

	public static TextView getTopButton(PersonDetailPageActivity a) {
		return a.topButton;
	}

	public static void setTopButton(PersonDetailPageActivity a, TextView v) {
		a.topButton = v;
	}

	public static TextView getBottomButton(PersonDetailPageActivity a) {
		return a.bottomButton;
	}

	public static void setBottomButton(PersonDetailPageActivity a, TextView v) {
		a.bottomButton = v;
	}

	public static ImageView getGenderView(PersonDetailPageActivity a) {
		return a.genderView;
	}

	public static void setGenderView(PersonDetailPageActivity a, ImageView v) {
		a.genderView = v;
	}

	public static TextView getSubtitleView(PersonDetailPageActivity a) {
		return a.subtitleView;
	}

	public static void setSubtitleView(PersonDetailPageActivity a, TextView v) {
		a.subtitleView = v;
	}

	public static TextView getIntroView(PersonDetailPageActivity a) {
		return a.introView;
	}

	public static void setIntroView(PersonDetailPageActivity a, TextView v) {
		a.introView = v;
	}

	public static RelativeLayout getFirstStatLayout(PersonDetailPageActivity a) {
		return a.firstStatLayout;
	}

	public static void setFirstStatLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.firstStatLayout = v;
	}

	public static TextView getFirstStatCountView(PersonDetailPageActivity a) {
		return a.firstStatCountView;
	}

	public static void setFirstStatCountView(PersonDetailPageActivity a, TextView v) {
		a.firstStatCountView = v;
	}

	public static TextView getFirstStatLabelView(PersonDetailPageActivity a) {
		return a.firstStatLabelView;
	}

	public static void setFirstStatLabelView(PersonDetailPageActivity a, TextView v) {
		a.firstStatLabelView = v;
	}

	public static RelativeLayout getSecondStatLayout(PersonDetailPageActivity a) {
		return a.secondStatLayout;
	}

	public static void setSecondStatLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.secondStatLayout = v;
	}

	public static TextView getSecondStatCountView(PersonDetailPageActivity a) {
		return a.secondStatCountView;
	}

	public static void setSecondStatCountView(PersonDetailPageActivity a, TextView v) {
		a.secondStatCountView = v;
	}

	public static TextView getSecondStatLabelView(PersonDetailPageActivity a) {
		return a.secondStatLabelView;
	}

	public static void setSecondStatLabelView(PersonDetailPageActivity a, TextView v) {
		a.secondStatLabelView = v;
	}

	public static RelativeLayout getThirdStatLayout(PersonDetailPageActivity a) {
		return a.thirdStatLayout;
	}

	public static void setThirdStatLayout(PersonDetailPageActivity a, RelativeLayout v) {
		a.thirdStatLayout = v;
	}

	public static TextView getThirdStatCountView(PersonDetailPageActivity a) {
		return a.thirdStatCountView;
	}

	public static void setThirdStatCountView(PersonDetailPageActivity a, TextView v) {
		a.thirdStatCountView = v;
	}

	public static TextView getThirdStatLabelView(PersonDetailPageActivity a) {
		return a.thirdStatLabelView;
	}

	public static void setThirdStatLabelView(PersonDetailPageActivity a, TextView v) {
		a.thirdStatLabelView = v;
	}

	public static MyListView getListView(PersonDetailPageActivity a) {
		return a.listView;
	}

	public static void setListView(PersonDetailPageActivity a, MyListView v) {
		a.listView = v;
	}

	public static Button getMoreButton(PersonDetailPageActivity a) {
		return a.moreButton;
	}

	public static void setMoreButton(PersonDetailPageActivity a, Button v) {
		a.moreButton = v;
	}
}
