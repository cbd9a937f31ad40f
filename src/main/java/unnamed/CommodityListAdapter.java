/*
 * List adapter that shows the related items of a commodity detail page, each row an image and a
 * title. It holds the activity's relatedItems list by reference, so counts and lookups go straight
 * to that shared list and its changes show on the next bind. Rows are inflated once and then
 * reused through a view holder kept in each row's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.prirelio.client1526665.CommodityDetailPageActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

public final class CommodityListAdapter
        extends BaseAdapter
{
    final CommodityDetailPageActivity activity;
    Context context ;
    private LayoutInflater inflater;
    /**
     * Untyped list of RelatedItem objects; getView casts each element it reads.
     */
    private ArrayList items ;

    public CommodityListAdapter(CommodityDetailPageActivity commoditydetailpageactivity , Context context)
    {
        activity = commoditydetailpageactivity;
        this.context = context;
        this.inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.items = commoditydetailpageactivity.relatedItems;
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
        return 0L;
    }

    /**
     * A null item returns the recycled view unchanged, which is null when no view was offered.
     */
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        RelatedItem relateditem = (RelatedItem)this.items.get(position);
        CommodityViewHolder holder;
        if (relateditem == null)
            return convertView;
        View view;
        // A recycled view with no holder tag is inflated afresh, since the holder is what links a
        // row to its image and text views.
        if ((convertView == null) || (convertView.getTag() == null)){
            holder = new CommodityViewHolder(this ,(byte)0);
            view = this.inflater.inflate( R.layout.listitem_commodityitem, null);

            holder.image = (ImageView) view.findViewById(R.id.commodity_item_pic_pic_img);
            holder.text = (TextView) view.findViewById(R.id.commodity_item_pic_desc_tv);
            view.setTag(holder);
        }else{
            view=convertView;
            holder=(CommodityViewHolder)convertView.getTag();
        }
        // An empty URL skips the load and shows the placeholder, dropping a recycled row's
        // image and any load still under way for it.
        if (!relateditem.imageUrl.equals(""))
        {
            // The same value is passed as width and height, so the image request is 96 dp square,
            // converted by DensityUtil; the grey bitmap is the placeholder while it loads.
            int size = DensityUtil.dpToPx(this.context, 96.0F);
            this.activity.imageDownload.display( context,ApiClient.buildImageUrl(context ,  relateditem.imageUrl  , size, size), holder.image, this.activity.graybmp , 0, 0, null , 0);
        }
        else
        {
            holder.image.setTag(null);
            holder.image.setImageBitmap(this.activity.graybmp);
        }
        // An empty title likewise clears the recycled row's old text.
        if (!relateditem.title.equals(""))
            holder.text.setText(relateditem.title);
        else
            holder.text.setText("");
        // A new listener is set on every bind, so a reused row acts on the item it now shows
        // rather than the one it first held.
        view.setOnClickListener(new CommodityItemClickListener( this ,relateditem));

            return view;
    }
}
