/*
 * Fills the banner grid of a gallery activity from its grid items, picking one of two row layouts
 * per item. Each layout has its own view holder kept in the row's tag. An item whose extra has
 * style 1 gets a product row with image, name, price and original price. Any other item, including
 * one with no extra, gets an image row with title and subtitle. A recycled row is reused only when
 * its tag holds the holder type the item needs; otherwise a new row is inflated with no parent.
 */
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
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
    GridItem gridItem = (GridItem)items.get(position);
    View view;
    // Only the style 1 branch sets this to true. While it stays false after the switch, the
    // image-row block below builds the view.
    boolean productShown = false;
    if (gridItem.extra != null){
    // Any style other than 1 only copies convertView here and leaves the choice of row to the
    // image-row block.
    switch (gridItem.extra.style){
    case 0:
    	// Style 0 falls through to the image row because productShown stays false.
    	view = convertView;	    
    	break;
    case 1:    	
    	ProductViewHolder productHolder;
        // A null, untagged or image-row convertView cannot be rebound as a product row, so a new
        // product row is inflated.
        if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof ProductViewHolder)))
        {
          productHolder = new ProductViewHolder(this, (byte)0);
          view = this.inflater.inflate(R.layout.banner_product_item, null);
          productHolder.image = ((ImageView)view.findViewById(R.id.banner_image));
          productHolder.name = ((TextView)view.findViewById(R.id.item_name));
          productHolder.price = ((TextView)view.findViewById(R.id.price));
          productHolder.originalPrice = ((TextView)view.findViewById(R.id.original_price));
          // The name width is three fifths of the screen width. For example, a 1080 px screen
          // gives 3 * 1080 / 5 = 648.
          productHolder.name.getLayoutParams().width = (3 * CListGalleryActivity.getScreenWidth(activity) / 5);
          view.setTag(productHolder);
        }else{
        	productHolder = (ProductViewHolder)convertView.getTag();
            view = convertView;
        }
        
        // The product image is requested at screen width. An empty URL hides the image view.
        if (!gridItem.extra.product.imageUrl.equals("")){
            productHolder.image.setVisibility(View.VISIBLE);
            activity.imageDownload.display(context, ApiClient.buildImageUrl(context, gridItem.extra.product.imageUrl, CListGalleryActivity.getScreenWidth(activity), 0), productHolder.image, activity.graybmp,CListGalleryActivity.getScreenWidth(activity),0,null,0);
        }else{
        	productHolder.image.setVisibility(View.GONE);
        } 
        if (!gridItem.extra.product.name.equals("")){
            productHolder.name.setVisibility(View.VISIBLE);
            productHolder.name.setText(Html.fromHtml(gridItem.extra.product.name));
        }else{
        	productHolder.name.setVisibility(View.GONE);
        }
        if (!gridItem.extra.product.price.equals("")){
        	productHolder.price.setVisibility(View.VISIBLE);
        	// The price gets the currency sign string in front. An empty price hides the view, so
        	// a recycled row keeps no old value.
        	productHolder.price.setText(this.activity.getString(R.string.common_money_sign) + gridItem.extra.product.price);
        }else{
        	productHolder.price.setVisibility(View.GONE);
        }
        
        // The original price is hidden when it is "0" or empty, so a struck-through price appears
        // only when there is an earlier value to show.
        if ((!gridItem.extra.product.originalPrice.equals("0")) && (!gridItem.extra.product.originalPrice.equals(""))){
        	productHolder.originalPrice.setVisibility(View.VISIBLE);
        	productHolder.originalPrice.setText(this.activity.getString(R.string.common_money_sign) + gridItem.extra.product.originalPrice);
        	// Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, added to the paint's other flags.
        	productHolder.originalPrice.getPaint().setFlags(productHolder.originalPrice.getPaint().getFlags() | 16);
        }else{
        	productHolder.originalPrice.setVisibility(View.GONE);
        }
    	    	
	  	// Marks the view as finished so the image-row block is skipped.
	  	productShown = true;
	  	break;
    default:
    	view = convertView;	    
    	break;
	
    }
    }else{
    	view = convertView;
    }
    if (!productShown){
    	ApiClient.log("BannerAdapter", "大图轮播列表 view new");
    	ImageTextViewHolder imageHolder;
        // The same reuse check applies for ImageTextViewHolder. A product-row convertView fails it
        // and is replaced by a newly inflated image row.
        if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof ImageTextViewHolder)))
        {
          imageHolder = new ImageTextViewHolder(this, (byte)0);
          view = this.inflater.inflate(R.layout.banner_image_item, null);
          imageHolder.image = ((ImageView)view.findViewById(R.id.banner_image));
          // Both minimums use the gallery width. Since GalleryLayout sets that width to the
          // display width, a 1080 px display gives at least 1080 by 1080.
          imageHolder.image.setMinimumHeight(CListGalleryActivity.getGalleryWidth(activity));
          imageHolder.image.setMinimumWidth(CListGalleryActivity.getGalleryWidth(activity));
          imageHolder.title = ((TextView)view.findViewById(R.id.banner_title));
          imageHolder.subtitle = ((TextView)view.findViewById(R.id.banner_subtitle));
          view.setTag(imageHolder);
        }
        else
        {
          imageHolder = (ImageTextViewHolder)convertView.getTag();
          view = convertView;
        }       
        
        
        // The URL asks for the gallery's width and height, and the download runs on every bind,
        // whatever the item's imageUrl holds.
        activity.imageDownload.display(context, ApiClient.buildImageUrl(context, gridItem.imageUrl, CListGalleryActivity.getGalleryWidth(activity), CListGalleryActivity.getGalleryHeight(activity)), imageHolder.image, activity.graybmp,0, 0, null, 0);
        // The title and subtitle are HTML. Each is hidden when empty so a recycled row does not
        // show stale text.
        if (gridItem.title.equals(""))
            imageHolder.title.setVisibility(View.GONE);
          else{
        	imageHolder.title.setVisibility(View.VISIBLE);
          	imageHolder.title.setText(Html.fromHtml(gridItem.title));
          }

          if (gridItem.subtitle.equals(""))
        	  imageHolder.subtitle.setVisibility(View.GONE);
          else{
          	imageHolder.subtitle.setVisibility(View.VISIBLE);
          	imageHolder.subtitle.setText(Html.fromHtml(gridItem.subtitle));
          }        
    }
    
    return view;
  }
}
