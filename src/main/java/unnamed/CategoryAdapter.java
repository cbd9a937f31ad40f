package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CListActivity;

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
	      paramView = inflater.inflate(2130903070, null);
	      localHolder.title = ((TextView)paramView.findViewById(2131296302));
	      localHolder.icon = ((ImageView)paramView.findViewById(2131296419));
	      paramView.setTag(localHolder);
	    }
	    else
	      localHolder = (CategoryViewHolder)paramView.getTag();
    
      // Both colors are set on every pass so recycled rows don't keep the highlight.
      if (CListActivity.getSelectedIndex(this.activity) == paramInt)
        localHolder.title.setTextColor(this.activity.getResources().getColor(2131230761));
      else
        localHolder.title.setTextColor(this.activity.getResources().getColor(2131230760));

      
      // Only iconType 10 and 11 set an icon; other values keep whatever image a recycled row had.
      if (localActionItem.iconType == 10){
          localHolder.icon.setImageResource(2130837509);
      }else if (localActionItem.iconType == 11){
          localHolder.icon.setImageResource(2130837508);
      }
      
      localHolder.title.setText(localActionItem.title);
      // A new listener is attached on each bind so the click matches the item now shown.
      localHolder.title.setOnClickListener(new CategoryClickListener(this,localActionItem));
    }
    
    // If the item is null and no view was passed in, this returns null.
    return paramView;
  }
}
