/*
 * Builds the native module page as a stack of child views. addModules walks the page's modules in
 * order and, by each module's kind string, adds carousels, a grid, lists, image or text blocks, a
 * search box, a weibo wall or a jigsaw. The helpers here are shared with those child views:
 * setBGColor maps a background style to a colour and a text colour, and one image downloader with
 * one grey placeholder bitmap serves the image loads. Both auto-scrolling carousel kinds start one
 * background scroller thread per module as soon as the module is added.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ColorSchema;
import unnamed.ImageDownloader;
import unnamed.ModuleItem;
import unnamed.ModulePageData;
import unnamed.ModuleStyle;

/**
 * The native module page: one block a module, built by the module's kind.
 */
public class ModulePageLayout extends LinearLayout {
	Context context;
	/**
	 * Screen width in pixels, read once, is the width asked for when image URLs are built for
	 * ImageLink and ImageTitle blocks.
	 */
	int screenWidth;
	ImageDownloader imageDownloader = new ImageDownloader();
	/**
	 * Placeholder shown while an image downloads; it is decoded once and also used by
	 * WeiboWallAdapter.
	 */
	Bitmap graybmp;
	ColorSchema colorSchema = new ColorSchema();

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		graybmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.graybmp);
	}

	/** Applies the row background of a style (1 to 7) and returns the text colour for it. */
	public int setBGColor(View v, int backgroundStyle) {
		// A style outside 1..backgrounds.length leaves the view's background unchanged and gives
		// the normal text colour.
		if (backgroundStyle < 1 || backgroundStyle > colorSchema.backgrounds.length)
			return colorSchema.textColor;
		v.setBackgroundColor(colorSchema.backgrounds[backgroundStyle - 1]);
		// Styles above 4 get the light text colour. For example, style 6 gets backgrounds[5] with
		// light text, and style 2 gets backgrounds[1] with normal text.
		return backgroundStyle > 4 ? colorSchema.lightTextColor : colorSchema.textColor;
	}

	public void addModules(ModulePageData page) {
		for (ModulePageData.Module module : page.modules) {
			ModuleStyle moduleStyle = module.style;
			ArrayList mData = module.items;
			// Kinds are matched exactly and case-sensitively; a module of any other kind adds
			// nothing.
			if (module.kind.equals("CarouselsAuto")) {
				CarouselsAuto view = new CarouselsAuto(this, context);
				setGallery(view.gallery, new GalleryCItemAdapter(this, context, mData, GalleryCItemAdapter.GALLERYTYPE_AUTO, moduleStyle), mData);
				addView(view);
				// The thread is kept on the carousel view so that it can be interrupted later; it
				// starts only after the gallery has its adapter and is on the page.
				view.thread = new Thread(new CarouselsAutoScroller(this, view, mData, moduleStyle));
				view.thread.start();
			} else if (module.kind.equals("CarouselsManual")) {
				CarouselsManual view = new CarouselsManual(this, context);
				setGallery(view.gallery, new GalleryCItemAdapter(this, context, mData, GalleryCItemAdapter.GALLERYTYPE_NORMAL, moduleStyle), mData);
				addView(view);
			} else if (module.kind.equals("SingleCarousels_Dot")) {
				SingleCarousels_Dot view = new SingleCarousels_Dot(this, context);
				setGallery(view.gallery, new GalleryCItemAdapter(this, context, mData, GalleryCItemAdapter.GALLERYTYPE_DOT, moduleStyle), mData);
				// One dot for each carousel item.
				view.pageView.setPageCount(mData.size());
				view.gallery.setOnItemSelectedListener(new DotSelectedListener(this, view));
				addView(view);
				// The SingleCarousels_Dot view interrupts this thread when it is detached.
				view.thread = new Thread(new SingleCarouselsDotScroller(this, view, mData));
				view.thread.start();
			} else if (module.kind.equals("Channelnavigate_H")) {
				Channelnavigate_H view = new Channelnavigate_H(this, context);
				// A columns value of zero or less falls back to four columns.
				view.grid.setNumColumns(moduleStyle.columns > 0 ? moduleStyle.columns : 4);
				view.grid.setAdapter(new GalleryCItemAdapter(this, context, mData, GalleryCItemAdapter.GALLERYTYPE_NEW, moduleStyle));
				view.grid.setOnItemClickListener(new ModuleItemClickListener(this, mData));
				addView(view);
			} else if (module.kind.equals("Channelnavigate_V")) {
				Channelnavigate_V view = new Channelnavigate_V(this, context);
				view.list.setAdapter(new TxtImageCItemAdapter(this, context, mData, moduleStyle));
				addView(view);
			} else if (module.kind.equals("ImagetxtSummary")) {
				ImagetxtSummary view = new ImagetxtSummary(this, context);
				view.list.setAdapter(new TxtImageCItemAdapter(this, context, mData, moduleStyle));
				addView(view);
			} else if (module.kind.equals("ImageLink") || module.kind.equals("ImageTitle")) {
				// Each item of an image module becomes its own block, added straight to this
				// layout with its own click handler.
				for (Object o : mData) {
					ModuleItem item = (ModuleItem) o;
					LinearLayout view;
					if (module.kind.equals("ImageLink")) {
						ImageLink link = new ImageLink(this, context);
						showImage(link.image, item);
						link.setOnClickListener(new LinkClickListener(this, item));
						view = link;
					} else {
						ImageTitle title = new ImageTitle(this, context);
						showImage(title.image, item);
						title.setOnClickListener(new TitleClickListener(this, item));
						view = title;
					}
					addView(view);
				}
			} else if (module.kind.equals("TextLabel")) {
				LinearLayout row = null;
				// Labels are packed into new rows of "columns" labels each. For example, 5 items
				// and 2 columns give rows of 2, 2 and 1. A columns value of zero or less puts one
				// label in each row.
				int columns = moduleStyle.columns > 0 ? moduleStyle.columns : 1;
				for (int i = 0; i < mData.size(); i++) {
					ModuleItem item = (ModuleItem) mData.get(i);
					// Index 0 always starts a row, so row is set before the first label is added
					// to it.
					if (i % columns == 0) {
						row = new LinearLayout(context);
						addView(row);
					}
					TextLabel label = new TextLabel(this, context, moduleStyle, item.selected);
					// Titles are parsed as HTML, so markup in a title is rendered rather than
					// shown as text.
					label.text.setText(Html.fromHtml(item.title));
					label.setOnClickListener(new LabelClickListener(this, item));
					row.addView(label);
				}
			} else if (module.kind.equals("TextLink") || module.kind.equals("TextTitle")) {
				for (Object o : mData) {
					ModuleItem item = (ModuleItem) o;
					if (module.kind.equals("TextLink")) {
						TextLink link = new TextLink(this, context);
						link.text.setText(Html.fromHtml(item.title));
						link.setOnClickListener(new LinkClickListener(this, item));
						addView(link);
					} else {
						TextTitle title = new TextTitle(this, context);
						title.text.setText(Html.fromHtml(item.title));
						title.setOnClickListener(new TitleClickListener(this, item));
						addView(title);
					}
				}
			} else if (module.kind.equals("Search")) {
				Search view = new Search(this, context);
				view.button.setOnClickListener(new SearchClickListener(this, view, moduleStyle));
				addView(view);
			} else if (module.kind.equals("WeiboWall")) {
				WeiboWall view = new WeiboWall(this, context);
				view.list.setAdapter(new WeiboWallAdapter(this, context, mData, moduleStyle));
				addView(view);
			} else if (module.kind.equals("Jigsaw")) {
				// Jigsaw is built from the module's layout, not from its items.
				addView(new Jigsaw(this, context, module.layout));
			}
		}
	}

	/**
	 * Used by all three carousel kinds: a click on a gallery item goes to ModuleItemClickListener
	 * with the same list the adapter shows.
	 */
	void setGallery(android.widget.Gallery gallery, GalleryCItemAdapter adapter, ArrayList mData) {
		gallery.setAdapter(adapter);
		gallery.setOnItemClickListener(new ModuleItemClickListener(this, mData));
	}

	void showImage(android.widget.ImageView image, ModuleItem item) {
		// An empty imageUrl leaves the image view untouched, and a null one would throw. Otherwise
		// the URL is built for the screen width, and the grey placeholder shows while the image
		// loads.
		if (!item.imageUrl.equals(""))
			imageDownloader.display(context, ApiClient.buildImageUrl(context, item.imageUrl, screenWidth), image, graybmp, 0, 0, null, 0);
	}
}
