/*
 * Shows a list of ActionItem categories as rows holding a title and an icon, with a holder kept in
 * each row's tag. The row whose position equals the activity's selected index gets the selected
 * text color; the others get the normal color. Tapping a title hands its item to
 * CategoryClickListener, which makes it the activity's current action and reloads.
 */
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

public final class CategoryAdapter extends BaseAdapter {
  final CListActivity activity;
  private LayoutInflater inflater;
  private ArrayList items;
  Context context;

  public CategoryAdapter(CListActivity activity, Context context, ArrayList items)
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
    CategoryViewHolder holder = null;
    
    ActionItem actionItem = (ActionItem)items.get(position);
    if (actionItem != null)
    {	    
	    // A new row is inflated when convertView is null or untagged. A tagged row is reused and
	    // its tag is cast to CategoryViewHolder.
	    if ((convertView == null) || (convertView.getTag() == null))
	    {
	      holder = new CategoryViewHolder(this);
	      convertView = inflater.inflate(R.layout.category_item, null);
	      holder.title = ((TextView)convertView.findViewById(R.id.category_title));
	      holder.icon = ((ImageView)convertView.findViewById(R.id.category_icon));
	      convertView.setTag(holder);
	    }
	    else
	      holder = (CategoryViewHolder)convertView.getTag();
    
      // The color is set on every bind, so a recycled row that was highlighted loses the highlight
      // once it moves to another position.
      if (CListActivity.getSelectedIndex(this.activity) == position)
        holder.title.setTextColor(this.activity.getResources().getColor(R.color.text_selected));
      else
        holder.title.setTextColor(this.activity.getResources().getColor(R.color.text_normal));

      
      // Only iconType 10 and 11 set an icon here. Other values leave the icon view as it was.
      if (actionItem.iconType == 10){
          holder.icon.setImageResource(R.drawable.cat_icon_10);
      }else if (actionItem.iconType == 11){
          holder.icon.setImageResource(R.drawable.cat_icon_11);
      }
      
      holder.title.setText(actionItem.title);
      // A new listener is attached on each bind so the title always refers to the item at this
      // position.
      holder.title.setOnClickListener(new CategoryClickListener(this,actionItem));
    }
    
    return convertView;
  }
}
