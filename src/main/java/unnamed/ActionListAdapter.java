/*
 * Binds the activity's item list to rows of one layout, reusing recycled rows without a view
 * holder. Each row is either a load-more footer or a category item whose icon, title and action
 * button are shown or hidden from its fields. Clicks go to listeners that read this adapter's
 * activity and context. Tapping the row reloads the list with the item's params. The button runs a
 * single action or opens the list when there are several.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

public final class ActionListAdapter extends BaseAdapter {
  final CListActivity activity;
  ArrayList items;
  Context context;
  private LayoutInflater inflater;
  private int layoutId;

  public ActionListAdapter(CListActivity activity, Context context)
  {
    this.activity = activity;
    this.items = CListActivity.getItems(activity);
    this.layoutId = R.layout.action_list_item;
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
    View view;
    if (convertView == null)
      view = this.inflater.inflate(this.layoutId, parent, false);
    else
      view = convertView;
    // Every item goes through this cast, so a LoadMoreItem is also a CategoryItem and has to be
    // picked out before the ordinary branch.
    CategoryItem categoryItem = (CategoryItem)this.items.get(position);
    if (categoryItem != null)
    {
      // A new touch listener and the row background are set on every bind, for both new and
      // recycled rows.
      view.setOnTouchListener(new ListItemTouchListener(this));
      view.setBackgroundColor(view.getResources().getColor(R.color.row_bg));
      // The footer is filled in only while allLoaded is false. Otherwise the row is returned as
      // inflated or recycled, with no text or click listener set here.
      if ((categoryItem instanceof LoadMoreItem))
      {
        // footer row that loads the next page
        if (!this.activity.allLoaded)
        {
          TextView nameText = (TextView)view.findViewById(R.id.item_name);
          nameText.setVisibility(View.VISIBLE);
          nameText.setText(Html.fromHtml(categoryItem.title));
          nameText.setMinLines(2);
          view.findViewById(R.id.item_extra).setVisibility(View.GONE);
          view.findViewById(R.id.action_arrow).setVisibility(View.GONE);
          // A recycled row may still show a spinner, thumbnail or button; the footer hides them.
          view.findViewById(R.id.item_loading).setVisibility(View.GONE);
          view.findViewById(R.id.action_icon).setVisibility(View.GONE);
          view.findViewById(R.id.action_button).setVisibility(View.GONE);
          // This replaces any ActionItemClickListener a recycled ordinary row still carries.
          view.setOnClickListener(new LoadMoreClickListener(this));
        }
      }
      else
      {
        // A recycled footer's LoadMoreClickListener is replaced here, and its spinner is hidden on
        // the next line.
        view.setClickable(true);
        view.setOnClickListener(new ActionItemClickListener(this, categoryItem));
        view.findViewById(R.id.item_loading).setVisibility(View.GONE);
        ImageView imageView = (ImageView)view.findViewById(R.id.action_icon);
        // An empty imageUrl hides the icon. Otherwise the icon view gets a minimum of 60 by 60 and
        // is passed to the activity's imageDownload, with a URL built from the item's imageUrl.
        if (!categoryItem.imageUrl.equals(""))
        {
          imageView.setVisibility(View.VISIBLE);
          imageView.setMinimumWidth(60);
          imageView.setMinimumHeight(60);
          this.activity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, categoryItem.imageUrl, 0, 0), imageView, this.activity.graybmp, 0, 0, null, 0);
        }
        else
        {
          imageView.setVisibility(View.GONE);
        }
        TextView nameText = (TextView)view.findViewById(R.id.item_name);
        // The title is HTML rendered through Html.fromHtml. An empty title hides the view so a
        // recycled row's old text is not shown.
        if (!categoryItem.title.equals(""))
        {
          nameText.setVisibility(View.VISIBLE);
          nameText.setText(Html.fromHtml(categoryItem.title));
          nameText.setMinLines(2);
        }
        else
        {
          nameText.setVisibility(View.GONE);
        }
        view.findViewById(R.id.item_extra).setVisibility(View.GONE);
        Button button = (Button)view.findViewById(R.id.action_button);
        // The button depends on the action count. With 3 actions it shows ">>" and opens the
        // sub-action list. With exactly 1 it shows that action's title and runs it. With 0 it is
        // hidden.
        if (categoryItem.actions.size() > 1)
        {
          button.setVisibility(View.VISIBLE);
          button.setText(">>");
          button.setOnClickListener(new SubItemsClickListener(this, categoryItem));
        }
        else if (categoryItem.actions.size() == 1)
        {
          button.setVisibility(View.VISIBLE);
          button.setText(((ActionItem)categoryItem.actions.get(0)).title);
          button.setOnClickListener(new SingleActionClickListener(this, categoryItem));
        }
        else
        {
          button.setVisibility(View.GONE);
        }
      }
    }
    return view;
  }
}
