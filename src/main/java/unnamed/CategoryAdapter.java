package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

/**
 * Category menu adapter; the selected position is drawn in a different text color.
 */
public final class CategoryAdapter extends BaseAdapter {
  final CListActivity activity;
  private LayoutInflater inflater;
  private ArrayList items;
  Context context;

  public CategoryAdapter(CListActivity paramCListActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramCListActivity;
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
    CategoryViewHolder localHolder = null;
    
    ActionItem localActionItem = (ActionItem)items.get(paramInt);
    if (localActionItem != null)
    {	    
	    // A view with no tag is treated as not reusable and inflated fresh.
	    if ((paramView == null) || (paramView.getTag() == null))
	    {
	      localHolder = new CategoryViewHolder(this);
	      // Inflates with a null parent, so the root's layout params from XML are not applied.
	      paramView = inflater.inflate(R.layout.category_item, null);
	      localHolder.title = ((TextView)paramView.findViewById(R.id.category_title));
	      localHolder.icon = ((ImageView)paramView.findViewById(R.id.category_icon));
	      paramView.setTag(localHolder);
	    }
	    else
	      localHolder = (CategoryViewHolder)paramView.getTag();
    
      // Both colors are set on every pass so recycled rows don't keep the highlight.
      if (CListActivity.getSelectedIndex(this.activity) == paramInt)
        localHolder.title.setTextColor(this.activity.getResources().getColor(R.color.text_selected));
      else
        localHolder.title.setTextColor(this.activity.getResources().getColor(R.color.text_normal));

      
      // Only iconType 10 and 11 set an icon; other values keep whatever image a recycled row had.
      if (localActionItem.iconType == 10){
          localHolder.icon.setImageResource(R.drawable.cat_icon_10);
      }else if (localActionItem.iconType == 11){
          localHolder.icon.setImageResource(R.drawable.cat_icon_11);
      }
      
      localHolder.title.setText(localActionItem.title);
      // A new listener is attached on each bind so the click matches the item now shown.
      localHolder.title.setOnClickListener(new CategoryClickListener(this,localActionItem));
    }
    
    // If the item is null and no view was passed in, this returns null.
    return paramView;
  }
}
