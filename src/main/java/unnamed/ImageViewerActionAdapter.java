/*
 * Supplies the tiles of the image viewer's action grid. The first position is a home tile that
 * returns to the main activity, and every other position is a download tile that saves the current
 * image. Views are recycled through an ImageGridViewHolder kept in each view's tag. The click
 * listeners reach back into this adapter for the activity and context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.ImageViewerActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

public final class ImageViewerActionAdapter extends BaseAdapter
{
  /**
   * ImageDownloadClickListener reads this to get the context and image URL for the download.
   */
  final ImageViewerActivity activity;
  /**
   * MainLaunchClickListener reads this to start the main activity.
   */
  Context context;
  private ArrayList items;
  private LayoutInflater mLayoutInflater;

  public ImageViewerActionAdapter(ImageViewerActivity imageViewerActivity, Context context, ArrayList items)
  {
    this.activity = imageViewerActivity;
    this.context = context;
    this.items = items;
    this.mLayoutInflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
    // The position doubles as the id, so ids run from 0 to getCount()-1.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ImageGridViewHolder holder;
    // A recycled view is reused only if its tag holds a holder; any other view is replaced by a
    // freshly inflated one.
    if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof ImageGridViewHolder)))
    {
      holder = (ImageGridViewHolder)convertView.getTag();
    }
    else
    {
      holder = new ImageGridViewHolder(this);
      convertView = this.mLayoutInflater.inflate(R.layout.image_grid_item, null);
      holder.imageView = ((ImageView)convertView.findViewById(R.id.grid_image));
      holder.textView = ((TextView)convertView.findViewById(R.id.name_text));
      convertView.setTag(holder);
    }
    // Example: with three items, position 0 shows the home tile and positions 1 and 2 both show
    // the download tile; getView never reads the item data itself.
    if (position != 0)
    {
      holder.imageView.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.tile_download));
      holder.textView.setText(this.activity.getResources().getString(R.string.tile_download_label));
      // A new listener is set on every call, replacing whatever a recycled view carried from its
      // old position.
      convertView.setOnClickListener(new ImageDownloadClickListener(this));
    }
    else
    {
      holder.imageView.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.tile_home));
      holder.textView.setText(this.activity.getResources().getString(R.string.tile_home_label));
      convertView.setOnClickListener(new MainLaunchClickListener(this));
    }
    return convertView;
  }
}
