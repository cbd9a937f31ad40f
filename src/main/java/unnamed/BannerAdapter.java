package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CListGalleryActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

/**
 * Gallery grid adapter with two row layouts: a product row when extra.style is 1, and the
 * image-and-text row otherwise.
 */
public final class BannerAdapter extends BaseAdapter {
  private Context context;
  private LayoutInflater inflater;
  private CListGalleryActivity activity;
  ArrayList items;
  public BannerAdapter(CListGalleryActivity activity, Context context)
  {
    this.activity = activity;
    this.items = CListGalleryActivity.getGridItems(activity);
    this.context = context;
    this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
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
    // Each item is cast to GridItem; extra may be null, and that falls back to the image row.
    GridItem localGridItem = (GridItem)items.get(paramInt);
    View localView;
    boolean flag = false;
    if (localGridItem.extra != null){
    switch (localGridItem.extra.style){
    case 0:
    	// Style 0 falls through to the image row because flag stays false.
    	localView = paramView;	    
    	break;
    case 1:    	
    	ProductViewHolder localProductHolder;
        // The instanceof check matters because rows of both layouts are recycled into one pool.
        if ((paramView == null) || (paramView.getTag() == null) || (!(paramView.getTag() instanceof ProductViewHolder)))
        {
          localProductHolder = new ProductViewHolder(this, (byte)0);
          localView = this.inflater.inflate(R.layout.banner_product_item, null);
          localProductHolder.image = ((ImageView)localView.findViewById(R.id.banner_image));
          localProductHolder.name = ((TextView)localView.findViewById(R.id.item_name));
          localProductHolder.price = ((TextView)localView.findViewById(R.id.price));
          localProductHolder.originalPrice = ((TextView)localView.findViewById(R.id.original_price));
          // The name field takes three fifths of the screen width, e.g. 480 px wide gives 288.
          localProductHolder.name.getLayoutParams().width = (3 * CListGalleryActivity.getScreenWidth(activity) / 5);
          localView.setTag(localProductHolder);
        }else{
        	localProductHolder = (ProductViewHolder)paramView.getTag();
            localView = paramView;
        }
        
        if (!localGridItem.extra.product.imageUrl.equals("")){
            localProductHolder.image.setVisibility(View.VISIBLE);
            // Requests the image at full screen width, and passes the same width to the
            // downloader.
            activity.imageDownload.display(context, ApiClient.buildImageUrl(context, localGridItem.extra.product.imageUrl, CListGalleryActivity.getScreenWidth(activity), 0), localProductHolder.image, activity.graybmp,CListGalleryActivity.getScreenWidth(activity),0,null,0);
        }else{
        	localProductHolder.image.setVisibility(View.GONE);
        } 
        if (!localGridItem.extra.product.name.equals("")){
            localProductHolder.name.setVisibility(View.VISIBLE);
            localProductHolder.name.setText(Html.fromHtml(localGridItem.extra.product.name));
        }else{
        	localProductHolder.name.setVisibility(View.GONE);
        }
        if (!localGridItem.extra.product.price.equals("")){
        	localProductHolder.price.setVisibility(View.VISIBLE);
        	// The price gets the currency sign in front, e.g. "12.5" becomes sign + "12.5".
        	localProductHolder.price.setText(this.activity.getString(R.string.common_money_sign) + localGridItem.extra.product.price);
        }else{
        	localProductHolder.price.setVisibility(View.GONE);
        }
        
        // An original price of "0" or empty is hidden, and only a real earlier price is shown.
        if ((!localGridItem.extra.product.originalPrice.equals("0")) && (!localGridItem.extra.product.originalPrice.equals(""))){
        	localProductHolder.originalPrice.setVisibility(View.VISIBLE);
        	localProductHolder.originalPrice.setText(this.activity.getString(R.string.common_money_sign) + localGridItem.extra.product.originalPrice);
        	// Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, added to the paint's other flags.
        	localProductHolder.originalPrice.getPaint().setFlags(localProductHolder.originalPrice.getPaint().getFlags() | 16);
        }else{
        	localProductHolder.originalPrice.setVisibility(View.GONE);
        }
    	    	
	  	// Marks that the product row is done, so the image row below is skipped.
	  	flag = true;
	  	break;
    default:
    	localView = paramView;	    
    	break;
	
    }
    }else{
    	localView = paramView;
    }
    if (!flag){
    	ApiClient.log("BannerAdapter", "大图轮播列表 view new");
    	ImageTextViewHolder localImageHolder;
        // Re-inflates when the recycled view holds a product holder.
        if ((paramView == null) || (paramView.getTag() == null) || (!(paramView.getTag() instanceof ImageTextViewHolder)))
        {
          localImageHolder = new ImageTextViewHolder(this, (byte)0);
          localView = this.inflater.inflate(R.layout.banner_image_item, null);
          localImageHolder.image = ((ImageView)localView.findViewById(R.id.banner_image));
          // Min width and height both use the gallery width, so the image is at least square at
          // that size.
          localImageHolder.image.setMinimumHeight(CListGalleryActivity.getGalleryWidth(activity));
          localImageHolder.image.setMinimumWidth(CListGalleryActivity.getGalleryWidth(activity));
          localImageHolder.title = ((TextView)localView.findViewById(R.id.banner_title));
          localImageHolder.subtitle = ((TextView)localView.findViewById(R.id.banner_subtitle));
          localView.setTag(localImageHolder);
        }
        else
        {
          localImageHolder = (ImageTextViewHolder)paramView.getTag();
          localView = paramView;
        }       
        
        
        // Downloaded on every bind, with no check for an empty imageUrl, unlike the product row.
        activity.imageDownload.display(context, ApiClient.buildImageUrl(context, localGridItem.imageUrl, CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity)), localImageHolder.image, activity.graybmp,0, 0, null, 0);
        // title and subtitle must be non-null.
        if (localGridItem.title.equals(""))
            localImageHolder.title.setVisibility(View.GONE);
          else{
        	localImageHolder.title.setVisibility(View.VISIBLE);
          	localImageHolder.title.setText(Html.fromHtml(localGridItem.title));
          }

          if (localGridItem.subtitle.equals(""))
        	  localImageHolder.subtitle.setVisibility(View.GONE);
          else{
          	localImageHolder.subtitle.setVisibility(View.VISIBLE);
          	localImageHolder.subtitle.setText(Html.fromHtml(localGridItem.subtitle));
          }        
    }
    
    return localView;
  }
}
