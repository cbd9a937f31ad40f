package unnamed;

import android.content.Context;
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
 * Category menu adapter for the gallery screen, using the same layout and colors as
 * CategoryAdapter.
 */
public final class GalleryCategoryAdapter extends BaseAdapter {
  final CListGalleryActivity activity;
  private LayoutInflater inflater;
  private ArrayList items;
  Context context;

  public GalleryCategoryAdapter(CListGalleryActivity paramCListGalleryActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramCListGalleryActivity;
    this.context = paramContext;
    this.items = paramArrayList;
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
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
    GalleryCategoryViewHolder localHolder = null;
    
    ActionItem localActionItem = (ActionItem)items.get(paramInt);
    if (localActionItem != null)
    {	    
	    // Views without a tag are inflated fresh; the tag is assumed to be a
	    // GalleryCategoryViewHolder.
	    if ((paramView == null) || (paramView.getTag() == null))
	    {
	      localHolder = new GalleryCategoryViewHolder(this);
	      paramView = this.inflater.inflate(R.layout.category_item, null);
	      localHolder.title = ((TextView)paramView.findViewById(R.id.category_title));
	      localHolder.icon = ((ImageView)paramView.findViewById(R.id.category_icon));
	      paramView.setTag(localHolder);
	    }
	    else
	      localHolder = (GalleryCategoryViewHolder)paramView.getTag();
    
      // Both colors are reassigned on every bind so recycled rows don't keep the selection color.
      if (CListGalleryActivity.getSelectedIndex(this.activity) == paramInt)
        localHolder.title.setTextColor(this.activity.getResources().getColor(R.color.text_selected));
      else
        localHolder.title.setTextColor(this.activity.getResources().getColor(R.color.text_normal));

      
      // Only iconType 10 and 11 have an icon; other values clear a recycled row's previous image.
      if (localActionItem.iconType == 10){
          localHolder.icon.setImageResource(R.drawable.cat_icon_10);
      }else if (localActionItem.iconType == 11){
          localHolder.icon.setImageResource(R.drawable.cat_icon_11);
      }else{
          localHolder.icon.setImageDrawable(null);
      }
      
      localHolder.title.setText(localActionItem.title);
      localHolder.title.setOnClickListener(new GalleryCategoryClickListener(this,localActionItem));
    }
    
    // Returns null if the item is null and no view was supplied.
    return paramView;
  }
}
