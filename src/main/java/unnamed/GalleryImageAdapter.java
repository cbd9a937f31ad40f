package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.prirelio.client1526665.CListGalleryActivity;

import java.util.ArrayList;

/**
 * Gallery image adapter whose views are plain ImageViews sized to the gallery.
 */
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

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // A new view is built only when none is recycled; a recycled view is cast straight to
    // ImageView.
    if (paramView == null){
    	CategoryItem localCategoryItem = (CategoryItem)this.items.get(paramInt);
        if (localCategoryItem != null){    	  
    	    ImageView localImageView = new ImageView(this.context);
	        Gallery.LayoutParams localLayoutParams = new Gallery.LayoutParams(CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity));
	        localImageView.setLayoutParams(localLayoutParams);
	        localImageView.setAdjustViewBounds(false);
	        // CENTER scale shows the image unscaled, which is why the URL asks for gallery-sized
	        // images.
	        localImageView.setScaleType(ImageView.ScaleType.CENTER);
	        
	        this.activity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, localCategoryItem.imageUrl, CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity)), localImageView, activity.graybmp, 0, 0, null, 0);
	        localImageView.setClickable(true);
	        localImageView.setOnClickListener(new GalleryImageClickListener(this,localCategoryItem));
	        // If the item is null and there is no recycled view, the method falls through and
	        // returns null.
	        return localImageView;
        }
    }else{
    	// The recycled path does not null-check the item.
    	CategoryItem localCategoryItem = (CategoryItem)this.items.get(paramInt);
        ImageView localImageView = (ImageView)paramView;
        this.activity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, localCategoryItem.imageUrl, CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity)), localImageView, activity.graybmp, 0, 0, null, 0);
        localImageView.setClickable(true);
        localImageView.setOnClickListener(new GalleryImageClickListener(this,localCategoryItem));
        return localImageView;
    }
    
    return null;    
  }
}
