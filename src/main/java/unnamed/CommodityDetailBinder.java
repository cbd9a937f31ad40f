/*
 * Copies a loaded CommodityDetailData onto the detail page. It first stores the section actions,
 * pictures and related items on the activity. Then, only when a product is present, it fills the
 * product views, the optional product and section buttons, the text and image sections and the
 * related list. The click listeners it attaches read their actions back from the activity, not
 * from the data. A null data object leaves everything unchanged, and because it touches views it
 * must run on the thread that owns them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import cn.prirelio.client1526665.CommodityDetailPageActivity;
import cn.prirelio.client1526665.R;

public final class CommodityDetailBinder implements Runnable
	{
		final CommodityDetailPageActivity activity;
		/**
		 * Nullable; run checks it before any use.
		 */
		private CommodityDetailData data;
		/**
		 * Used for density conversion and image loading, and passed to ActionHandler by the
		 * listeners created here.
		 */
		final Activity context;
		
		public CommodityDetailBinder(CommodityDetailPageActivity activity,
				CommodityDetailData data, Activity context) {
        	this.activity = activity;
			this.data = data;
			this.context = context;
		}
		
	        @Override
	        public final void run()
	        {
				if (this.data != null)
				{
					// The sections are never null; a null product has no action and no pictures.
					CommodityDetailPageActivity.setProductAction(this.activity, this.data.product == null ? null : this.data.product.action);
					CommodityDetailPageActivity.setTextSectionAction(this.activity, this.data.textSection.action);
					CommodityDetailPageActivity.setPictures(this.activity, this.data.product == null ? null : this.data.product.pictures);
					CommodityDetailPageActivity.setButtonSectionAction(this.activity, this.data.buttonSection.action);
					CommodityDetailPageActivity.setImageSectionAction(this.activity, this.data.imageSection.action);
					// Related items go on the activity before the adapter is built from the
					// activity further down.
					this.activity.relatedItems = this.data.relatedItems;
					// Without a product nothing else is touched, so the text section, image
					// section and related list keep their old state even when their data is
					// present.
					if (this.data.product != null)
					{
						// The pictures array must hold at least one entry here. An empty first
						// entry means no thumbnail is loaded and no album listener is attached.
						if (!CommodityDetailPageActivity.getPictures(this.activity)[0]
								.equals(""))
						{
							int thumbsize;
							// The view's width converted by pxToDip is used for both sides, so a
							// square image is requested. getWidth returns 0 until the view has
							// been laid out.
							thumbsize = DensityUtil.pxToDip(context,
									(float) CommodityDetailPageActivity.getPictureView(this.activity).getWidth());
							this.activity.imageDownload.display(context,
									ApiClient.buildImageUrl(context,
											CommodityDetailPageActivity.getPictures(this.activity)[0],
											thumbsize, thumbsize),
									CommodityDetailPageActivity.getPictureView(this.activity), this.activity.graybmp,
									0, 0, null, 0);
							CommodityDetailPageActivity.getPictureView(this.activity)
									.setOnClickListener(new CommodityPicClickListener(this));
						}
						// An empty title, summary or price leaves the view's current text as it
						// is, while the four fields below hide their view when empty.
						if (!this.data.product.title.equals("")) {
							CommodityDetailPageActivity.getTitleView(this.activity)
									.setText(this.data.product.title);
						}
						if (!this.data.product.summary.equals("")) {
							CommodityDetailPageActivity.getSummaryView(this.activity)
									.setText(this.data.product.summary);
						}
						if (!this.data.product.price.equals("")) {
							CommodityDetailPageActivity.getPriceView(this.activity)
									.setText(this.data.product.price);
						}
						// A non-empty original price is shown, and its paint's flags are replaced
						// by the strike-through flag alone; an empty one hides the view.
						if (!this.data.product.originalPrice.equals(""))
						{
							CommodityDetailPageActivity.getOriginalPriceView(this.activity)
									.setVisibility(View.VISIBLE);
							CommodityDetailPageActivity.getOriginalPriceView(this.activity)
									.setText(this.data.product.originalPrice);
							// strike-through
							CommodityDetailPageActivity.getOriginalPriceView(this.activity)
									.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
						}
						else
						{
							CommodityDetailPageActivity.getOriginalPriceView(this.activity)
									.setVisibility(View.GONE);
						}
						if (!this.data.product.promotion.equals(""))
						{
							CommodityDetailPageActivity.getPromotionView(this.activity)
									.setVisibility(View.VISIBLE);
							CommodityDetailPageActivity.getPromotionView(this.activity)
									.setText(this.data.product.promotion);
						}
						else
						{
							CommodityDetailPageActivity.getPromotionView(this.activity)
									.setVisibility(View.GONE);
						}
						if (!this.data.product.notice.equals(""))
						{
							CommodityDetailPageActivity.getNoticeView(this.activity)
									.setVisibility(View.VISIBLE);
							CommodityDetailPageActivity.getNoticeView(this.activity)
									.setText(this.data.product.notice);
						}
						else
						{
							CommodityDetailPageActivity.getNoticeView(this.activity)
									.setVisibility(View.GONE);
						}
						if (!this.data.product.remark.equals(""))
						{
							CommodityDetailPageActivity.getRemarkView(this.activity)
									.setVisibility(View.VISIBLE);
							CommodityDetailPageActivity.getRemarkView(this.activity)
									.setText(this.data.product.remark);
						}
						else
						{
							CommodityDetailPageActivity.getRemarkView(this.activity)
									.setVisibility(View.GONE);
						}
						// The product button shows only when the data has a button and a product
						// action exists; if either is missing, the button is hidden.
						if ((this.data.product.button != null)
								&& (CommodityDetailPageActivity.getProductAction(this.activity) != null)) {
							// A visible button is always made clickable and labelled; its
							// background and listener depend on whether it is disabled.
							if (this.data.product.button.visible)
							{
								CommodityDetailPageActivity.getProductButton(this.activity)
										.setVisibility(View.VISIBLE);
								CommodityDetailPageActivity.getProductButton(this.activity)
										.setClickable(true);
								CommodityDetailPageActivity.getProductButtonLabel(this.activity).setText(
										this.data.product.button.label);
								// For an enabled button, styles 0 to 2 pick btn_style0, btn_style1
								// or btn_style2, and any other style keeps the current background;
								// the listener is attached in every enabled case.
								if (!this.data.product.button.disabled) {
									switch (this.data.product.button.style)
									{
										case 0:
											CommodityDetailPageActivity.getProductButton(this.activity)
													.setBackgroundDrawable(
															this.activity.getResources().getDrawable(R.drawable.btn_style0));
											break;
										case 1:
											CommodityDetailPageActivity.getProductButton(this.activity)
													.setBackgroundDrawable(
															this.activity.getResources().getDrawable(R.drawable.btn_style1));
											break;
										case 2:
											CommodityDetailPageActivity.getProductButton(this.activity)
													.setBackgroundDrawable(
															this.activity.getResources().getDrawable(R.drawable.btn_style2));
											break;
									}
									CommodityDetailPageActivity.getProductButton(this.activity)
											.setOnClickListener(new CommodityButtonClickListener(this));
								}
								else
								{
									// A disabled button gets the btn_style0 background, and this
									// run attaches no listener.
									CommodityDetailPageActivity.getProductButton(this.activity)
											.setBackgroundDrawable(this.activity.getResources()
									.getDrawable(R.drawable.btn_style0));
								}
							}
							else
							{
								CommodityDetailPageActivity.getProductButton(this.activity)
										.setVisibility(View.GONE);
							}
						}
						else
						{
							CommodityDetailPageActivity.getProductButton(this.activity)
									.setVisibility(View.GONE);
						}
						// An empty text-section title hides the whole section, whatever its
						// subtitle or detail hold.
						if (this.data.textSection.title.equals("")) {
							CommodityDetailPageActivity.getTextSectionLayout(this.activity)
									.setVisibility(View.GONE);
						} else {
							CommodityDetailPageActivity.getTextSectionLayout(this.activity)
									.setVisibility(View.VISIBLE);
							if (!this.data.textSection.title.equals("")) {
								CommodityDetailPageActivity.getTextSectionTitleView(this.activity)
										.setText(this.data.textSection.title);
							}
							if (!this.data.textSection.subtitle.equals("")) {
								CommodityDetailPageActivity.getTextSectionSubtitleView(this.activity)
										.setText(this.data.textSection.subtitle);
							}
							if (!this.data.textSection.detail.equals("")) {
								CommodityDetailPageActivity.getTextSectionDetailView(this.activity)
										.setText(this.data.textSection.detail);
							}
							// The section layout becomes clickable only when a text-section action
							// was stored above.
							if (CommodityDetailPageActivity.getTextSectionAction(this.activity) != null) {
								CommodityDetailPageActivity.getTextSectionLayout(this.activity)
										.setOnClickListener(new CommodityTextSectionClickListener(this));
							}
						}
						// The section button follows the same rules as the product button, keyed
						// on the button-section action.
						if ((this.data.buttonSection.button != null)
								&& (CommodityDetailPageActivity.getButtonSectionAction(this.activity) != null)) {
							if (this.data.buttonSection.button.visible)
							{
								CommodityDetailPageActivity.getSectionButton(this.activity)
										.setVisibility(View.VISIBLE);
								CommodityDetailPageActivity.getSectionButton(this.activity)
										.setClickable(true);
								CommodityDetailPageActivity.getSectionButtonLabel(this.activity).setText(
										this.data.buttonSection.button.label);
								if (!this.data.buttonSection.button.disabled)
								{
									switch (this.data.buttonSection.button.style)
									{
										case 0:
											CommodityDetailPageActivity.getSectionButton(this.activity)
													.setBackgroundDrawable(this.activity.getResources()
															.getDrawable(R.drawable.btn_style0));
											break;
										case 1:
											CommodityDetailPageActivity.getSectionButton(this.activity)
													.setBackgroundDrawable(this.activity.getResources()
															.getDrawable(R.drawable.btn_style1));
											break;
										// Style 2 is the last case, so it needs no break.
										case 2:
											CommodityDetailPageActivity.getSectionButton(this.activity)
													.setBackgroundDrawable(this.activity.getResources()
															.getDrawable(R.drawable.btn_style2));
									}
									CommodityDetailPageActivity.getSectionButton(this.activity)
											.setOnClickListener(new CommodityButtonSectionClickListener(this));
								}
								else
								{
									CommodityDetailPageActivity.getSectionButton(this.activity)
											.setBackgroundDrawable(this.activity
									.getResources().getDrawable(R.drawable.btn_style0));
								}
							}
							else
							{
								CommodityDetailPageActivity.getSectionButton(this.activity)
										.setVisibility(View.GONE);
							}
						}
						else
						{
							CommodityDetailPageActivity.getSectionButton(this.activity)
									.setVisibility(View.GONE);
						}
						// As with the text section, an empty title hides the image section
						// entirely.
						if (this.data.imageSection.title.equals("")) {
							CommodityDetailPageActivity.getImageSectionLayout(this.activity)
									.setVisibility(View.GONE);
						} else {
							CommodityDetailPageActivity.getImageSectionLayout(this.activity)
									.setVisibility(View.VISIBLE);
							// The section image is requested as a square sized from the image
							// view's width, like the product thumbnail.
							if (!this.data.imageSection.imageUrl.equals(""))
							{
								int thumbsize = DensityUtil.pxToDip(context,
										(float) CommodityDetailPageActivity.getImageSectionImage(this.activity).getWidth());
								this.activity.imageDownload.display(context,
										ApiClient.buildImageUrl(context, this.data.imageSection.imageUrl, thumbsize, thumbsize),
										CommodityDetailPageActivity.getImageSectionImage(this.activity),
										this.activity.graybmp, 0, 0, null, 0);
							}
							if (!this.data.imageSection.title.equals("")) {
								CommodityDetailPageActivity.getImageSectionTitleView(this.activity)
										.setText(this.data.imageSection.title);
							}
							if (!this.data.imageSection.icon.equals(""))
							{
								// a bundled drawable is used when one matches, otherwise the icon is downloaded
								int mobileZID = DensityUtil.getDrawableId(this.activity, this.data.imageSection.icon);
								// A downloaded icon is sized to the icon view's current pixel
								// width and height rather than a pxToDip-converted size.
								if (mobileZID == 0) {
									this.activity.imageDownload.display(context,
											this.data.imageSection.icon, CommodityDetailPageActivity.getImageSectionIcon(this.activity),
											this.activity.graybmp,
											CommodityDetailPageActivity.getImageSectionIcon(this.activity).getWidth(),
											CommodityDetailPageActivity.getImageSectionIcon(this.activity).getHeight(),
											"png", 1);
								}
								else {
									CommodityDetailPageActivity.getImageSectionIcon(this.activity)
											.setImageResource(mobileZID);
								}
							}
							// The click listener goes on the section view, not the layout, and
							// only when an image-section action exists.
							if (CommodityDetailPageActivity.getImageSectionAction(this.activity) != null) {
								CommodityDetailPageActivity.getImageSectionView(this.activity)
										.setOnClickListener(new CommodityImageSectionClickListener(this));
							}
						}
						// The related list is hidden when empty or when its first entry has an
						// empty title.
						if ((this.data.relatedItems == null) || (this.data.relatedItems.size() == 0)
								|| (((RelatedItem) this.data.relatedItems.get(0)).title.equals("")))
						{
							CommodityDetailPageActivity.getRelatedLayout(this.activity)
									.setVisibility(View.GONE);
						}
						else
						{
							CommodityDetailPageActivity.getRelatedLayout(this.activity)
									.setVisibility(View.VISIBLE);

							// A new adapter is created on every run and replaces any adapter set
							// by an earlier run.
							CommodityListAdapter listadapter = new CommodityListAdapter(this.activity,
									this.activity);
							CommodityDetailPageActivity.getRelatedListView(this.activity)
									.setAdapter(listadapter);
						}
					}
				}
			}
	}
