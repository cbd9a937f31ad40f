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

/**
 * Adapter for the main list; it shares the activity's item list rather than holding its own, so
 * changes made through CListActivity.getItems show up on the next redraw.
 */
public final class ActionListAdapter extends BaseAdapter {
  final CListActivity activity;
  ArrayList items;
  Context context;
  private LayoutInflater inflater;
  private int layoutId;

  public ActionListAdapter(CListActivity paramCListActivity, Context paramContext)
  {
    this.activity = paramCListActivity;
    // Same list object as the activity's, so removing an item there and resetting the adapter is
    // enough to drop a row.
    this.items = CListActivity.getItems(paramCListActivity);
    this.layoutId = R.layout.action_list_item;
    this.context = paramContext;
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
    // Row id is just the position, so ids shift whenever items are removed.
    return paramInt;
  }

  /**
   * Reuses the recycled row without resetting every child, so each branch below must set the
   * visibility of the parts it uses.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    int i = this.layoutId;
    View localView;
    if (paramView == null)
      localView = this.inflater.inflate(i, paramViewGroup, false);
    else
      localView = paramView;
    // Assumes every element is a CategoryItem; anything else throws ClassCastException.
    CategoryItem localCategoryItem = (CategoryItem)this.items.get(paramInt);
    // A null item leaves the view as inflated or recycled, with old listeners and contents.
    if (localCategoryItem != null)
    {
      localView.setOnTouchListener(new ListItemTouchListener(this));
      localView.setBackgroundColor(localView.getResources().getColor(R.color.row_bg));
      if ((localCategoryItem instanceof LoadMoreItem))
      {
        // footer row that loads the next page
        if (!this.activity.allLoaded)
        {
          TextView localTextView3 = (TextView)localView.findViewById(R.id.item_name);
          localTextView3.setVisibility(View.VISIBLE);
          localTextView3.setText(Html.fromHtml(localCategoryItem.title));
          localTextView3.setMinLines(2);
          localView.findViewById(R.id.item_extra).setVisibility(View.GONE);
          localView.findViewById(R.id.action_arrow).setVisibility(View.GONE);
          // A recycled row may still show a spinner, thumbnail or button; the footer hides them.
          localView.findViewById(R.id.item_loading).setVisibility(View.GONE);
          localView.findViewById(R.id.action_icon).setVisibility(View.GONE);
          localView.findViewById(R.id.action_button).setVisibility(View.GONE);
          localView.setOnClickListener(new LoadMoreClickListener(this));
        }
      }
      else
      {
        localView.setClickable(true);
        localView.setOnClickListener(new ActionItemClickListener(this, localCategoryItem));
        localView.findViewById(R.id.item_loading).setVisibility(View.GONE);
        ImageView localImageView = (ImageView)localView.findViewById(R.id.action_icon);
        // imageUrl and title must be non-null, since equals is called on them directly.
        if (!localCategoryItem.imageUrl.equals(""))
        {
          localImageView.setVisibility(View.VISIBLE);
          localImageView.setMinimumWidth(60);
          localImageView.setMinimumHeight(60);
          // Zero width and height are passed to buildImageUrl, unlike the gallery, which passes
          // sizes.
          this.activity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, localCategoryItem.imageUrl, 0, 0), localImageView, this.activity.graybmp, 0, 0, null, 0);
        }
        else
        {
          localImageView.setVisibility(View.GONE);
        }
        TextView localTextView1 = (TextView)localView.findViewById(R.id.item_name);
        if (!localCategoryItem.title.equals(""))
        {
          localTextView1.setVisibility(View.VISIBLE);
          localTextView1.setText(Html.fromHtml(localCategoryItem.title));
          localTextView1.setMinLines(2);
        }
        else
        {
          localTextView1.setVisibility(View.GONE);
        }
        localView.findViewById(R.id.item_extra).setVisibility(View.GONE);
        Button localButton = (Button)localView.findViewById(R.id.action_button);
        // More than one action shows ">>" and opens the full list; exactly one puts its name on
        // the button; none hides it.
        if (localCategoryItem.actions.size() > 1)
        {
          localButton.setVisibility(View.VISIBLE);
          localButton.setText(">>");
          localButton.setOnClickListener(new SubItemsClickListener(this, localCategoryItem));
        }
        else if (localCategoryItem.actions.size() == 1)
        {
          localButton.setVisibility(View.VISIBLE);
          localButton.setText(((ActionItem)localCategoryItem.actions.get(0)).title);
          localButton.setOnClickListener(new SingleActionClickListener(this, localCategoryItem));
        }
        else
        {
          localButton.setVisibility(View.GONE);
        }
      }
    }
    return localView;
  }
}
