/*
 * Shows one product page for the ActionItem passed in the intent. onCreate inflates the layout,
 * finds every view, shows a progress dialog and runs the loader on a new thread. Results come back
 * through applySettings, which binds data on the UI thread, or through showStatus, which offers a
 * failure menu. The helper classes sit in another package and cannot reach this activity's
 * package-private fields, so the static accessors pass them the views, the loading state, the
 * content and the section actions.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ChoiceList;
import unnamed.CommodityDetailBinder;
import unnamed.CommodityDetailData;
import unnamed.CommodityDetailLoader;
import unnamed.CommodityMenuClickListener;
import unnamed.DetailResult;

/**
 * A product page for its ActionItem: the product with its pictures, price and button, text,
 * button and image sections, and related products.
 */
public class CommodityDetailPageActivity extends BaseActivity {
	/**
	 * Public, so code outside this package can fill it directly.
	 */
	public ArrayList relatedItems;
	ActionItem item;
	DetailResult content;
	/**
	 * loading is cleared by showStatus and otherwise set only through setLoading. innerMode is
	 * true when the page is opened as a tab of ContentActivityGroup.
	 */
	boolean loading, innerMode;
	ProgressDialog progressDialog;
	String[] pictures;
	/**
	 * Created once per activity and run on a new thread, both at startup and for each further
	 * load.
	 */
	final Runnable loader = new CommodityDetailLoader(this);
	/**
	 * The action behind each clickable part of the page. They are stored and read only through the
	 * static setters and getters below.
	 */
	ActionItem productAction, textSectionAction, buttonSectionAction, imageSectionAction;
	ImageView pictureView;
	TextView titleView;
	TextView summaryView;
	TextView priceView;
	TextView originalPriceView;
	TextView promotionView;
	TextView noticeView;
	TextView remarkView;
	View productButton;
	TextView productButtonLabel;
	View textSectionLayout;
	TextView textSectionTitleView;
	TextView textSectionSubtitleView;
	TextView textSectionDetailView;
	View sectionButton;
	TextView sectionButtonLabel;
	View imageSectionLayout;
	View imageSectionView;
	ImageView imageSectionImage;
	ImageView imageSectionIcon;
	TextView imageSectionTitleView;
	View relatedLayout;
	ListView relatedListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry an ActionItem under "ActionItem"; the extra is cast with no null
		// check.
		item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		innerMode = getIntent().getBooleanExtra("InnerMode", false);
		// The layout is inflated into mainview, so the findViewById calls below find views inside
		// it.
		View.inflate(this, R.layout.commodity_detail, mainview);
		pictureView = (ImageView) findViewById(R.id.commodity_picture);
		titleView = (TextView) findViewById(R.id.commodity_title);
		summaryView = (TextView) findViewById(R.id.commodity_summary);
		priceView = (TextView) findViewById(R.id.commodity_price);
		originalPriceView = (TextView) findViewById(R.id.commodity_original_price);
		promotionView = (TextView) findViewById(R.id.commodity_promotion);
		noticeView = (TextView) findViewById(R.id.commodity_notice);
		remarkView = (TextView) findViewById(R.id.commodity_remark);
		productButton = findViewById(R.id.commodity_button);
		productButtonLabel = (TextView) findViewById(R.id.commodity_button_label);
		textSectionLayout = findViewById(R.id.commodity_text_section);
		textSectionTitleView = (TextView) findViewById(R.id.commodity_text_title);
		textSectionSubtitleView = (TextView) findViewById(R.id.commodity_text_subtitle);
		textSectionDetailView = (TextView) findViewById(R.id.commodity_text_detail);
		sectionButton = findViewById(R.id.commodity_section_button);
		sectionButtonLabel = (TextView) findViewById(R.id.commodity_section_button_label);
		imageSectionLayout = findViewById(R.id.commodity_image_section);
		imageSectionView = findViewById(R.id.commodity_image_view);
		imageSectionImage = (ImageView) findViewById(R.id.commodity_image);
		imageSectionIcon = (ImageView) findViewById(R.id.commodity_image_icon);
		imageSectionTitleView = (TextView) findViewById(R.id.commodity_image_title);
		relatedLayout = findViewById(R.id.commodity_related);
		relatedListView = (ListView) findViewById(R.id.commodity_related_list);
		// Inside a group the group window already shows the title bar.
		if (!innerMode) {
			showTitleBar();
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.common_loading));
		// Shown before the thread starts, so the dialog covers the whole first load.
		progressDialog.show();
		new Thread(loader).start();
	}

	/** The page's product data, bound to the views on the UI thread. */
	public void applySettings(Activity context, CommodityDetailData settings) {
		// The binder runs through the handler because it touches views, which the loader thread
		// may not do.
		handler.post(new CommodityDetailBinder(this, settings, context));
	}

	/** A failure reply: its message, the actions it offers and, unless noRetry, Retry. */
	public void showStatus(CommodityDetailPageActivity a, ChoiceList status) {
		// Loading ends here so that a later Retry can start another load.
		loading = false;
		progressDialog.dismiss();
		// The same rows go to the click listener, so it can map a clicked position to its row.
		CharSequence[] items = status.rows(this);
		new AlertDialog.Builder(this).setTitle(status.message).setItems(items, new CommodityMenuClickListener(this, status, items)).show();
	}

	public static void hideMenu(CommodityDetailPageActivity activity) {
		(activity.innerMode ? ContentActivityGroup.groupMenuBar : activity.menuBar).hideMenu();
	}

	/**
	 * Hides the menu and does nothing more.
	 */
	public static void onRelatedItemClick(CommodityDetailPageActivity activity) {
		hideMenu(activity);
	}

	public static boolean isInGroup(CommodityDetailPageActivity activity) {
		return activity.innerMode;
	}

	public static boolean isLoading(CommodityDetailPageActivity activity) {
		return activity.loading;
	}

	public static void setLoading(CommodityDetailPageActivity activity, boolean loading) {
		activity.loading = loading;
	}

	public static ActionItem getItem(CommodityDetailPageActivity activity) {
		return activity.item;
	}

	public static DetailResult getContent(CommodityDetailPageActivity activity) {
		return activity.content;
	}

	public static void setContent(CommodityDetailPageActivity activity, DetailResult content) {
		activity.content = content;
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity activity) {
		return activity.progressDialog;
	}

	public static Runnable getLoader(CommodityDetailPageActivity activity) {
		return activity.loader;
	}

	/**
	 * Shows the progress dialog and returns the loader. The caller must run the loader, for
	 * example on a new thread, for the dialog to be dismissed.
	 */
	public static Runnable getLoadMoreRunnable(CommodityDetailPageActivity activity) {
		activity.progressDialog.show();
		return activity.loader;
	}

	/**
	 * The picture addresses of the current product. They stay null until a helper sets them.
	 */
	public static String[] getPictures(CommodityDetailPageActivity activity) {
		return activity.pictures;
	}

	public static void setPictures(CommodityDetailPageActivity activity, String[] pictures) {
		activity.pictures = pictures;
	}

	/**
	 * The accessors from here to the related list give helpers the views found in onCreate; each
	 * is null if its id is absent from the layout.
	 */
	public static ImageView getPictureView(CommodityDetailPageActivity activity) {
		return activity.pictureView;
	}

	public static TextView getTitleView(CommodityDetailPageActivity activity) {
		return activity.titleView;
	}

	public static TextView getSummaryView(CommodityDetailPageActivity activity) {
		return activity.summaryView;
	}

	public static TextView getPriceView(CommodityDetailPageActivity activity) {
		return activity.priceView;
	}

	public static TextView getOriginalPriceView(CommodityDetailPageActivity activity) {
		return activity.originalPriceView;
	}

	public static TextView getPromotionView(CommodityDetailPageActivity activity) {
		return activity.promotionView;
	}

	public static TextView getNoticeView(CommodityDetailPageActivity activity) {
		return activity.noticeView;
	}

	public static TextView getRemarkView(CommodityDetailPageActivity activity) {
		return activity.remarkView;
	}

	public static View getProductButton(CommodityDetailPageActivity activity) {
		return activity.productButton;
	}

	public static TextView getProductButtonLabel(CommodityDetailPageActivity activity) {
		return activity.productButtonLabel;
	}

	public static View getTextSectionLayout(CommodityDetailPageActivity activity) {
		return activity.textSectionLayout;
	}

	public static TextView getTextSectionTitleView(CommodityDetailPageActivity activity) {
		return activity.textSectionTitleView;
	}

	public static TextView getTextSectionSubtitleView(CommodityDetailPageActivity activity) {
		return activity.textSectionSubtitleView;
	}

	public static TextView getTextSectionDetailView(CommodityDetailPageActivity activity) {
		return activity.textSectionDetailView;
	}

	public static View getSectionButton(CommodityDetailPageActivity activity) {
		return activity.sectionButton;
	}

	public static TextView getSectionButtonLabel(CommodityDetailPageActivity activity) {
		return activity.sectionButtonLabel;
	}

	public static View getImageSectionLayout(CommodityDetailPageActivity activity) {
		return activity.imageSectionLayout;
	}

	public static View getImageSectionView(CommodityDetailPageActivity activity) {
		return activity.imageSectionView;
	}

	public static ImageView getImageSectionImage(CommodityDetailPageActivity activity) {
		return activity.imageSectionImage;
	}

	public static ImageView getImageSectionIcon(CommodityDetailPageActivity activity) {
		return activity.imageSectionIcon;
	}

	public static TextView getImageSectionTitleView(CommodityDetailPageActivity activity) {
		return activity.imageSectionTitleView;
	}

	public static View getRelatedLayout(CommodityDetailPageActivity activity) {
		return activity.relatedLayout;
	}

	public static ListView getRelatedListView(CommodityDetailPageActivity activity) {
		return activity.relatedListView;
	}

	/**
	 * The action getters return null until a setter has stored an action for that part of the
	 * page.
	 */
	public static ActionItem getProductAction(CommodityDetailPageActivity activity) {
		return activity.productAction;
	}

	public static void setProductAction(CommodityDetailPageActivity activity, ActionItem action) {
		activity.productAction = action;
	}

	public static ActionItem getTextSectionAction(CommodityDetailPageActivity activity) {
		return activity.textSectionAction;
	}

	public static void setTextSectionAction(CommodityDetailPageActivity activity, ActionItem action) {
		activity.textSectionAction = action;
	}

	public static ActionItem getButtonSectionAction(CommodityDetailPageActivity activity) {
		return activity.buttonSectionAction;
	}

	public static void setButtonSectionAction(CommodityDetailPageActivity activity, ActionItem action) {
		activity.buttonSectionAction = action;
	}

	public static ActionItem getImageSectionAction(CommodityDetailPageActivity activity) {
		return activity.imageSectionAction;
	}

	/**
	 * Stored here so a click handler on the image section can fetch it later.
	 */
	public static void setImageSectionAction(CommodityDetailPageActivity activity, ActionItem action) {
		activity.imageSectionAction = action;
	}
}
