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
	int screenWidth;
	ImageDownloader imageDownloader = new ImageDownloader();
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
		if (backgroundStyle < 1 || backgroundStyle > colorSchema.backgrounds.length)
			return colorSchema.textColor;
		v.setBackgroundColor(colorSchema.backgrounds[backgroundStyle - 1]);
		return backgroundStyle > 4 ? colorSchema.lightTextColor : colorSchema.textColor;
	}

	public void addModules(ModulePageData page) {
		for (ModulePageData.Module module : page.modules) {
			ModuleStyle g = module.style;
			ArrayList mData = module.items;
			if (module.kind.equals("CarouselsAuto")) {
				ModulePageLayout$CarouselsAuto view = new ModulePageLayout$CarouselsAuto(this, context);
				setGallery(view.gallery, new ModulePageLayout$GalleryCItemAdapter(this, context, mData, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_AUTO, g), mData);
				addView(view);
				view.thread = new Thread(new ModulePageLayout$2(this, view, mData, g));
				view.thread.start();
			} else if (module.kind.equals("CarouselsManual")) {
				ModulePageLayout$CarouselsManual view = new ModulePageLayout$CarouselsManual(this, context);
				setGallery(view.gallery, new ModulePageLayout$GalleryCItemAdapter(this, context, mData, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL, g), mData);
				addView(view);
			} else if (module.kind.equals("SingleCarousels_Dot")) {
				ModulePageLayout$SingleCarousels_Dot view = new ModulePageLayout$SingleCarousels_Dot(this, context);
				setGallery(view.gallery, new ModulePageLayout$GalleryCItemAdapter(this, context, mData, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_DOT, g), mData);
				view.pageView.setPageCount(mData.size());
				view.gallery.setOnItemSelectedListener(new ModulePageLayout$5(this, view));
				addView(view);
				view.thread = new Thread(new ModulePageLayout$7(this, view, mData));
				view.thread.start();
			} else if (module.kind.equals("Channelnavigate_H")) {
				ModulePageLayout$Channelnavigate_H view = new ModulePageLayout$Channelnavigate_H(this, context);
				view.grid.setNumColumns(g.columns > 0 ? g.columns : 4);
				view.grid.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, context, mData, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NEW, g));
				view.grid.setOnItemClickListener(new ModulePageLayout$6(this, mData));
				addView(view);
			} else if (module.kind.equals("Channelnavigate_V")) {
				ModulePageLayout$Channelnavigate_V view = new ModulePageLayout$Channelnavigate_V(this, context);
				view.list.setAdapter(new TxtImageCItemAdapter(this, context, mData, g));
				addView(view);
			} else if (module.kind.equals("ImagetxtSummary")) {
				ModulePageLayout$ImagetxtSummary view = new ModulePageLayout$ImagetxtSummary(this, context);
				view.list.setAdapter(new TxtImageCItemAdapter(this, context, mData, g));
				addView(view);
			} else if (module.kind.equals("ImageLink") || module.kind.equals("ImageTitle")) {
				for (Object o : mData) {
					ModuleItem c = (ModuleItem) o;
					LinearLayout view;
					if (module.kind.equals("ImageLink")) {
						ModulePageLayout$ImageLink link = new ModulePageLayout$ImageLink(this, context);
						showImage(link.image, c);
						link.setOnClickListener(new ModulePageLayout$3(this, c));
						view = link;
					} else {
						ModulePageLayout$ImageTitle title = new ModulePageLayout$ImageTitle(this, context);
						showImage(title.image, c);
						title.setOnClickListener(new ModulePageLayout$8(this, c));
						view = title;
					}
					addView(view);
				}
			} else if (module.kind.equals("TextLabel")) {
				LinearLayout row = null;
				int columns = g.columns > 0 ? g.columns : 1;
				for (int i = 0; i < mData.size(); i++) {
					ModuleItem c = (ModuleItem) mData.get(i);
					if (i % columns == 0) {
						row = new LinearLayout(context);
						addView(row);
					}
					ModulePageLayout$TextLabel label = new ModulePageLayout$TextLabel(this, context, g, c.selected);
					label.text.setText(Html.fromHtml(c.title));
					label.setOnClickListener(new ModulePageLayout$9(this, c));
					row.addView(label);
				}
			} else if (module.kind.equals("TextLink") || module.kind.equals("TextTitle")) {
				for (Object o : mData) {
					ModuleItem c = (ModuleItem) o;
					if (module.kind.equals("TextLink")) {
						TextLink link = new TextLink(this, context);
						link.text.setText(Html.fromHtml(c.title));
						link.setOnClickListener(new ModulePageLayout$3(this, c));
						addView(link);
					} else {
						TextTitle title = new TextTitle(this, context);
						title.text.setText(Html.fromHtml(c.title));
						title.setOnClickListener(new ModulePageLayout$8(this, c));
						addView(title);
					}
				}
			} else if (module.kind.equals("Search")) {
				ModulePageLayout$Search view = new ModulePageLayout$Search(this, context);
				view.button.setOnClickListener(new ModulePageLayout$4(this, view, g));
				addView(view);
			} else if (module.kind.equals("WeiboWall")) {
				WeiboWall view = new WeiboWall(this, context);
				view.list.setAdapter(new WeiboWallAdapter(this, context, mData, g));
				addView(view);
			} else if (module.kind.equals("Jigsaw")) {
				addView(new ModulePageLayout$Jigsaw(this, context, module.layout));
			}
		}
	}

	void setGallery(android.widget.Gallery gallery, ModulePageLayout$GalleryCItemAdapter adapter, ArrayList mData) {
		gallery.setAdapter(adapter);
		gallery.setOnItemClickListener(new ModulePageLayout$6(this, mData));
	}

	void showImage(android.widget.ImageView image, ModuleItem c) {
		if (!c.imageUrl.equals(""))
			imageDownloader.display(context, ApiClient.buildImageUrl(context, c.imageUrl, screenWidth), image, graybmp, 0, 0, null, 0);
	}
}
