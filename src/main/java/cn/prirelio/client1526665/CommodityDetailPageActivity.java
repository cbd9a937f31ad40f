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
	public ArrayList relatedItems;
	ActionItem item;
	DetailResult content;
	boolean loading, innerMode;
	ProgressDialog progressDialog;
	String[] pictures;
	final Runnable loader = new CommodityDetailLoader(this);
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
		item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		innerMode = getIntent().getBooleanExtra("InnerMode", false);
		View.inflate(this, R.layout.commodity_detail, mainview);
		pictureView = (ImageView) findViewById(R.id.commodity_picture);
		titleView = (TextView) findViewById(R.id.commodity_title);
		summaryView = (TextView) findViewById(R.id.commodity_summary);
		priceView = (TextView) findViewById(R.id.commodity_price);
		originalPriceView = (TextView) findViewById(R.id.commodity_original_price);
		promotionView = (TextView) findViewById(R.id.commodity_promotion);
		noticeView = (TextView) findViewById(R.id.commodity_notice);
		remarkView = (TextView) findViewById(R.id.commodity_remark);
		productButton = (View) findViewById(R.id.commodity_button);
		productButtonLabel = (TextView) findViewById(R.id.commodity_button_label);
		textSectionLayout = (View) findViewById(R.id.commodity_text_section);
		textSectionTitleView = (TextView) findViewById(R.id.commodity_text_title);
		textSectionSubtitleView = (TextView) findViewById(R.id.commodity_text_subtitle);
		textSectionDetailView = (TextView) findViewById(R.id.commodity_text_detail);
		sectionButton = (View) findViewById(R.id.commodity_section_button);
		sectionButtonLabel = (TextView) findViewById(R.id.commodity_section_button_label);
		imageSectionLayout = (View) findViewById(R.id.commodity_image_section);
		imageSectionView = (View) findViewById(R.id.commodity_image_view);
		imageSectionImage = (ImageView) findViewById(R.id.commodity_image);
		imageSectionIcon = (ImageView) findViewById(R.id.commodity_image_icon);
		imageSectionTitleView = (TextView) findViewById(R.id.commodity_image_title);
		relatedLayout = (View) findViewById(R.id.commodity_related);
		relatedListView = (ListView) findViewById(R.id.commodity_related_list);
		if (!innerMode) {
			showTitleBar();
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.common_loading));
		progressDialog.show();
		new Thread(loader).start();
	}

	/** The page's product data, bound to the views on the UI thread. */
	public void applySettings(Activity context, CommodityDetailData settings) {
		handler.post(new CommodityDetailBinder(this, settings, context));
	}

	/** A failure reply: its message, the actions it offers and, unless noRetry, Retry. */
	public void showStatus(CommodityDetailPageActivity a, ChoiceList status) {
		loading = false;
		progressDialog.dismiss();
		CharSequence[] items = status.rows(this);
		new AlertDialog.Builder(this).setTitle(status.message).setItems(items, new CommodityMenuClickListener(this, status, items)).show();
	}

	public static void hideMenu(CommodityDetailPageActivity a) {
		(a.innerMode ? ContentActivityGroup.groupMenuBar : a.menuBar).hideMenu();
	}

	public static void onRelatedItemClick(CommodityDetailPageActivity a) {
		hideMenu(a);
	}

	public static boolean isInGroup(CommodityDetailPageActivity a) {
		return a.innerMode;
	}

	public static boolean isLoading(CommodityDetailPageActivity a) {
		return a.loading;
	}

	public static void setLoading(CommodityDetailPageActivity a, boolean loading) {
		a.loading = loading;
	}

	public static ActionItem getItem(CommodityDetailPageActivity a) {
		return a.item;
	}

	public static DetailResult getContent(CommodityDetailPageActivity a) {
		return a.content;
	}

	public static void setContent(CommodityDetailPageActivity a, DetailResult content) {
		a.content = content;
	}

	public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) {
		return a.progressDialog;
	}

	public static Runnable getLoader(CommodityDetailPageActivity a) {
		return a.loader;
	}

	public static Runnable getLoadMoreRunnable(CommodityDetailPageActivity a) {
		a.progressDialog.show();
		return a.loader;
	}

	public static String[] getPictures(CommodityDetailPageActivity a) {
		return a.pictures;
	}

	public static void setPictures(CommodityDetailPageActivity a, String[] pictures) {
		a.pictures = pictures;
	}

	public static ImageView getPictureView(CommodityDetailPageActivity a) {
		return a.pictureView;
	}

	public static TextView getTitleView(CommodityDetailPageActivity a) {
		return a.titleView;
	}

	public static TextView getSummaryView(CommodityDetailPageActivity a) {
		return a.summaryView;
	}

	public static TextView getPriceView(CommodityDetailPageActivity a) {
		return a.priceView;
	}

	public static TextView getOriginalPriceView(CommodityDetailPageActivity a) {
		return a.originalPriceView;
	}

	public static TextView getPromotionView(CommodityDetailPageActivity a) {
		return a.promotionView;
	}

	public static TextView getNoticeView(CommodityDetailPageActivity a) {
		return a.noticeView;
	}

	public static TextView getRemarkView(CommodityDetailPageActivity a) {
		return a.remarkView;
	}

	public static View getProductButton(CommodityDetailPageActivity a) {
		return a.productButton;
	}

	public static TextView getProductButtonLabel(CommodityDetailPageActivity a) {
		return a.productButtonLabel;
	}

	public static View getTextSectionLayout(CommodityDetailPageActivity a) {
		return a.textSectionLayout;
	}

	public static TextView getTextSectionTitleView(CommodityDetailPageActivity a) {
		return a.textSectionTitleView;
	}

	public static TextView getTextSectionSubtitleView(CommodityDetailPageActivity a) {
		return a.textSectionSubtitleView;
	}

	public static TextView getTextSectionDetailView(CommodityDetailPageActivity a) {
		return a.textSectionDetailView;
	}

	public static View getSectionButton(CommodityDetailPageActivity a) {
		return a.sectionButton;
	}

	public static TextView getSectionButtonLabel(CommodityDetailPageActivity a) {
		return a.sectionButtonLabel;
	}

	public static View getImageSectionLayout(CommodityDetailPageActivity a) {
		return a.imageSectionLayout;
	}

	public static View getImageSectionView(CommodityDetailPageActivity a) {
		return a.imageSectionView;
	}

	public static ImageView getImageSectionImage(CommodityDetailPageActivity a) {
		return a.imageSectionImage;
	}

	public static ImageView getImageSectionIcon(CommodityDetailPageActivity a) {
		return a.imageSectionIcon;
	}

	public static TextView getImageSectionTitleView(CommodityDetailPageActivity a) {
		return a.imageSectionTitleView;
	}

	public static View getRelatedLayout(CommodityDetailPageActivity a) {
		return a.relatedLayout;
	}

	public static ListView getRelatedListView(CommodityDetailPageActivity a) {
		return a.relatedListView;
	}

	public static ActionItem getProductAction(CommodityDetailPageActivity a) {
		return a.productAction;
	}

	public static void setProductAction(CommodityDetailPageActivity a, ActionItem action) {
		a.productAction = action;
	}

	public static ActionItem getTextSectionAction(CommodityDetailPageActivity a) {
		return a.textSectionAction;
	}

	public static void setTextSectionAction(CommodityDetailPageActivity a, ActionItem action) {
		a.textSectionAction = action;
	}

	public static ActionItem getButtonSectionAction(CommodityDetailPageActivity a) {
		return a.buttonSectionAction;
	}

	public static void setButtonSectionAction(CommodityDetailPageActivity a, ActionItem action) {
		a.buttonSectionAction = action;
	}

	public static ActionItem getImageSectionAction(CommodityDetailPageActivity a) {
		return a.imageSectionAction;
	}

	public static void setImageSectionAction(CommodityDetailPageActivity a, ActionItem action) {
		a.imageSectionAction = action;
	}
}
