/*
 * Shows the gallery activity's ActionItem categories as rows with a title and an icon, keeping a
 * holder in each row's tag. The row at the activity's selected index gets the selected text color
 * and the others get the normal color. Each bind sets the icon from iconType and attaches a
 * GalleryCategoryClickListener for the row's item. That listener makes the item the activity's
 * current action and reloads.
 */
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

public final class GalleryCategoryAdapter extends BaseAdapter {
  final CListGalleryActivity activity;
  private LayoutInflater inflater;
  private ArrayList items;
  Context context;

  public GalleryCategoryAdapter(CListGalleryActivity activity, Context context, ArrayList items)
  {
    this.activity = activity;
    this.context = context;
    this.items = items;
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
    GalleryCategoryViewHolder holder = null;
    
    ActionItem actionItem = (ActionItem)items.get(position);
    if (actionItem != null)
    {	    
	    // A new row is inflated when convertView is null or untagged. Otherwise its tag is reused
	    // as a GalleryCategoryViewHolder.
	    if ((convertView == null) || (convertView.getTag() == null))
	    {
	      holder = new GalleryCategoryViewHolder(this);
	      convertView = this.inflater.inflate(R.layout.category_item, null);
	      holder.title = ((TextView)convertView.findViewById(R.id.category_title));
	      holder.icon = ((ImageView)convertView.findViewById(R.id.category_icon));
	      convertView.setTag(holder);
	    }
	    else
	      holder = (GalleryCategoryViewHolder)convertView.getTag();
    
      // The color is reset on every bind so a recycled row does not keep the selected color after
      // moving away from the selected position.
      if (CListGalleryActivity.getSelectedIndex(this.activity) == position)
        holder.title.setTextColor(this.activity.getResources().getColor(R.color.text_selected));
      else
        holder.title.setTextColor(this.activity.getResources().getColor(R.color.text_normal));

      
      // Only iconType 10 and 11 have an icon; other values clear a recycled row's previous image.
      if (actionItem.iconType == 10){
          holder.icon.setImageResource(R.drawable.cat_icon_10);
      }else if (actionItem.iconType == 11){
          holder.icon.setImageResource(R.drawable.cat_icon_11);
      }else{
          holder.icon.setImageDrawable(null);
      }
      
      holder.title.setText(actionItem.title);
      // A new listener is set on each bind because the same title view may be recycled for another
      // item.
      holder.title.setOnClickListener(new GalleryCategoryClickListener(this,actionItem));
    }
    
    return convertView;
  }
}
