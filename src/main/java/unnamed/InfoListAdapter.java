/*
 * Feeds InfoItem rows to a ListView, building each row from a reused or freshly inflated layout
 * cached in a view holder. getView shows or hides each part depending on whether its text or URL
 * is empty. It hands images to the detail activity's downloader at pixel sizes from DensityUtil. A
 * row shows either the main image or the extra block, never both, and the footnote shows with
 * either one. Listeners are created on every bind: image taps go to the preview screens and row
 * taps go to InfoItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.PersonDetailPageActivity;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

public final class InfoListAdapter extends BaseAdapter
{
	private PersonDetailPageActivity detailActivity;
	
    /**
     * The context must supply a layout inflater. The activity supplies the image downloader, the
     * graybmp bitmap and the prefix strings.
     */
    InfoListAdapter(PersonDetailPageActivity activity, Context context, ArrayList items)
    {
    	detailActivity = activity;
        this.items = items;
        this.context = context;
        this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    private ArrayList items;
    /**
     * Package-visible so the preview click listeners can start activities from it.
     */
    Context context;
    private LayoutInflater inflater;
    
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
        // The position itself serves as the row id.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        InfoViewHolder holder = null;
        // A null item skips all binding and returns convertView as given.
        InfoItem array = (InfoItem)this.items.get(position);
      
        if (array == null) {
        	view = convertView;
        } else {
	        // Only a view tagged with an InfoViewHolder is reused. Any other view, or none, gets a
	        // fresh inflation, so the findViewById lookups run once per new row.
	        if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof InfoViewHolder)))
	        {
	            holder = (InfoViewHolder)convertView.getTag();
	        } else {
		        holder = new InfoViewHolder(this, (byte)0);
		        // Inflating with a null parent means the XML root's layout params are not applied.
		        view = this.inflater.inflate(R.layout.info_list_item, null);
		        holder.avatarView = ((ImageView)view.findViewById(R.id.avatar));
		        holder.nameView = ((TextView)view.findViewById(R.id.name_text));
		        holder.contentView = ((TextView)view.findViewById(R.id.content_text));
		        holder.imageView = ((ImageView)view.findViewById(R.id.info_image));
		        holder.extraLayout = ((RelativeLayout)view.findViewById(R.id.extra_layout));
		        holder.extraTitleView = ((TextView)view.findViewById(R.id.extra_title));
		        holder.extraSummaryView = ((TextView)view.findViewById(R.id.extra_summary));
		        holder.extraImageView = ((ImageView)view.findViewById(R.id.extra_image));
		        holder.footnoteView = ((TextView)view.findViewById(R.id.footnote));
		        holder.extraFirstInfoView = ((TextView)view.findViewById(R.id.extra_first_info));
		        holder.extraSecondInfoView = ((TextView)view.findViewById(R.id.extra_second_info));
		        // The holder is stored in the tag, so later binds of this view skip the lookups.
		        view.setTag(holder);
	        }

	        // Each part is set both ways, visible with its data or GONE without, because a
	        // recycled view may still show the previous row's state. Each field is compared with
	        // equals, so it must be a non-null string, and an empty string means absent.
	        if (!array.avatarUrl.equals(""))
	        {
	          holder.avatarView.setVisibility(View.VISIBLE);
	          // 32dp is converted to pixels once and used for both width and height, so
	          // buildImageUrl is asked for a square avatar.
	          int size = DensityUtil.dpToPx(this.context, 32.0F);
	          this.detailActivity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, array.avatarUrl, size, size), holder.avatarView, this.detailActivity.graybmp, 0, 0, null, 0);
	        } else {
	          holder.avatarView.setVisibility(View.GONE);
	        }
	
	        if (!array.name.equals(""))
	        {
	          holder.nameView.setVisibility(View.VISIBLE);
	          holder.nameView.setText(array.name);
	        }
	        else
	        {
	          holder.nameView.setVisibility(View.GONE);
	        }
	
	        if (!array.content.equals(""))
	        {
	          holder.contentView.setVisibility(View.VISIBLE);
	          holder.contentView.setText(array.content);
	        }
	        else
	        {
	          holder.contentView.setVisibility(View.GONE);
	        }
	
	        if (!array.imageUrl.equals(""))
	        {
	          holder.imageView.setVisibility(View.VISIBLE);
	          // The main image wins: when imageUrl is set, the extra block is hidden even if extra
	          // is present.
	          holder.extraLayout.setVisibility(View.GONE);
	          int size = DensityUtil.dpToPx(this.context, 150.0F);
	          this.detailActivity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, array.imageUrl, size, size), holder.imageView, this.detailActivity.graybmp, 0, 0, null, 0);
	          // A new listener is attached on each bind and replaces the one from the row this
	          // view showed before.
	          holder.imageView.setOnClickListener(new ImagePreviewClickListener(this, array));

	        } else {
		        // With neither an image nor an extra, both slots are hidden.
		        if (array.extra == null) {
		          holder.extraLayout.setVisibility(View.GONE);
		          holder.imageView.setVisibility(View.GONE);
		        } else {
			          holder.extraLayout.setVisibility(View.VISIBLE);
			          holder.imageView.setVisibility(View.GONE);
			          if (array.extra != null) {
			        	  ExtraInfo extra = array.extra;
				            if (!extra.title.equals("")) {
				              holder.extraTitleView.setVisibility(View.VISIBLE);
				              holder.extraTitleView.setText(extra.title);
				            } else {
				              holder.extraTitleView.setVisibility(View.GONE);
				            }
				
				            if (!extra.summary.equals("")) {
				              holder.extraSummaryView.setVisibility(View.VISIBLE);
				              holder.extraSummaryView.setText(extra.summary);
				            } else {
				              holder.extraSummaryView.setVisibility(View.GONE);
				            }
				
				            if (!extra.imageUrl.equals("")) {
				              holder.extraImageView.setVisibility(View.VISIBLE);
				              int size = DensityUtil.dpToPx(this.context, 150.0F);
				              this.detailActivity.imageDownload.display(this.context, ApiClient.buildImageUrl(this.context, extra.imageUrl, size, size), holder.extraImageView, this.detailActivity.graybmp, 0, 0, null, 0);
				              // The extra image gets its own preview listener, which opens
				              // extra.imageUrl rather than the item's image.
				              holder.extraImageView.setOnClickListener(new SubImagePreviewClickListener(this, extra));
				
				            } else {
				              holder.extraImageView.setVisibility(View.GONE);
				            }
				            
				            // Unlike the other parts, the two info lines have no empty check: each
				            // is always written as its resource prefix followed by the value.
				            String text1 = this.detailActivity.getString(R.string.first_info_prefix); 
				            holder.extraFirstInfoView.setText(text1 + extra.firstInfo);
			
				            String text2 = this.detailActivity.getString(R.string.second_info_prefix); 
				            holder.extraSecondInfoView.setText(text2 + extra.secondInfo);
			            }
		        }
	        }
	        // The footnote is handled after the image-or-extra choice and can show with either.
	        if (!array.footnote.equals("")) {
		          holder.footnoteView.setVisibility(View.VISIBLE);
		          holder.footnoteView.setText(array.footnote);
		        } else {
		          holder.footnoteView.setVisibility(View.GONE);
		        }

	    	// Touch handling, background and the click listener are reapplied on every bind, so a
	    	// recycled view never keeps the previous item's listener.
	    	view.setOnTouchListener(new ItemTouchListener(this));
	        
	        // Resetting the background to row_bg on each bind keeps a reused view from showing a
	        // color set earlier.
	        view.setBackgroundColor(view.getResources().getColor(R.color.row_bg));
	        view.setClickable(true);
	        // Row taps go to InfoItemClickListener together with this row's item.
	        view.setOnClickListener(new InfoItemClickListener(this, array));
    	}
        return view;
    }
}
