/*
 * Builds the rows of the grid screen's action menu from a list of ActionItem entries. Each row
 * shows the action's title, coloured to mark the activity's selected index, and a fixed icon for
 * two icon types. Tapping the title goes to ActionListItemClickListener, which stores the action
 * on the activity and opens it. Rows are recycled through an ActionViewHolder kept in the view's
 * tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

public final class GridActionMenuAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList items;
    final CListGridActivity activity;
    /**
     * Package-visible because the row click listener passes it to openAction.
     */
    Context context;

    public GridActionMenuAdapter(CListGridActivity activity, Context context, ArrayList data) {
        this.activity = activity;
        this.context = context;
        this.items = data;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * For a recycled row the holder from its tag is reused, and every field of the row is set
     * again below.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        ActionItem actionItem = (ActionItem)this.items.get(position);
        // A null item returns the recycled convertView unchanged, which may itself be null.
        if(actionItem == null) {
            return convertView;
        }
        ActionViewHolder viewHolder;
        View actionlistitem;
        // A convertView without a tag is treated like no view at all, because only rows inflated
        // here carry an ActionViewHolder.
        if(convertView == null || convertView.getTag() == null) {
            viewHolder = new ActionViewHolder(this);
            actionlistitem = this.inflater.inflate(R.layout.actionlistitem, null);
            viewHolder.title = (TextView)actionlistitem.findViewById(R.id.title);
            viewHolder.icon = (ImageView)actionlistitem.findViewById(R.id.icon);
            actionlistitem.setTag(viewHolder);
        } else {
        	viewHolder = (ActionViewHolder)convertView.getTag();
        	actionlistitem = convertView;
        }
        
        // Both branches set a colour, so a recycled row never keeps the highlight of the row it
        // showed before. With selected index 2, for example, only position 2 gets the current
        // colour.
        if(CListGridActivity.getSelectedIndex(activity)==position)
        	viewHolder.title.setTextColor(activity.getResources().getColor(R.color.current));
        else
        	viewHolder.title.setTextColor(activity.getResources().getColor(R.color.nomal));
        
        // Types 10 and 11 get fixed icons; any other type clears the icon the recycled row had.
        if(actionItem.iconType==10)
        	viewHolder.icon.setImageResource(R.drawable.pencil_on);
        else if(actionItem.iconType==11)
        	viewHolder.icon.setImageResource(R.drawable.menu_refresh);
        else
        	viewHolder.icon.setImageDrawable(null);
        viewHolder.title.setText(actionItem.title);
        // The listener is replaced on every bind, so a recycled row runs the action now at this
        // position.
        viewHolder.title.setOnClickListener(new ActionListItemClickListener(this, actionItem));
        
        return actionlistitem;
    }
}
