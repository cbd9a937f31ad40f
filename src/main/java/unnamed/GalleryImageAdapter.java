/*
 * Supplies gallery items as plain ImageViews sized to the activity's gallery width and height,
 * with images fetched through the activity's downloader. New views are built in code rather than
 * inflated. Recycled views get only a new image and a new click listener. Tapping an image reloads
 * the gallery's list with that item's params.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.prirelio.client1526665.CListGalleryActivity;

import java.util.ArrayList;

public final class GalleryImageAdapter extends BaseAdapter
{
  final CListGalleryActivity activity;
  ArrayList items;
  private Context context;

  public GalleryImageAdapter(CListGalleryActivity activity, Context context)
  {
    this.activity = activity;
    this.items = CListGalleryActivity.getGalleryItems(activity);
    this.context = context;
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null){
    	CategoryItem categoryItem = (CategoryItem)this.items.get(position);
        if (categoryItem != null){    	  
    	    ImageView imageView = new ImageView(this.context);
	        // The layout params must be Gallery.LayoutParams because the parent is a Gallery.
	        // CENTER scale draws the image at its own size, centred, without scaling.
	        Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity));
	        imageView.setLayoutParams(layoutParams);
	        imageView.setAdjustViewBounds(false);
	        imageView.setScaleType(ImageView.ScaleType.CENTER);
	        
	        // The image is requested at gallery size. For example, a 1080 by 1920 display gives
	        // 1080 wide and 0.6 * 1800 = 1080 tall.
	        this.activity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, categoryItem.imageUrl, CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity)), imageView, activity.graybmp, 0, 0, null, 0);
	        imageView.setClickable(true);
	        imageView.setOnClickListener(new GalleryImageClickListener(this,categoryItem));
	        return imageView;
        }
    }else{
    	CategoryItem categoryItem = (CategoryItem)this.items.get(position);
        // The cast is direct because the views this adapter creates are ImageViews.
        ImageView imageView = (ImageView)convertView;
        this.activity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, categoryItem.imageUrl, CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity)), imageView, activity.graybmp, 0, 0, null, 0);
        imageView.setClickable(true);
        imageView.setOnClickListener(new GalleryImageClickListener(this,categoryItem));
        return imageView;
    }
    
    return null;    
  }
}
