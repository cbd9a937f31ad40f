/*
 * Feeds a list of ModuleItem rows to a list view. Each row shows an optional image, title, summary
 * and date, styled by a ModuleStyle and the owning ModulePageLayout's colour schema. getView
 * inflates a row once and caches its views in a TxtImageViewHolder tag. On every call it then
 * recolours parity rows, sizes and loads the image through the layout's image downloader, and
 * fills the texts. Each call also attaches a fresh touch listener for press feedback and a click
 * listener that routes the item's actions.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.R;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

class TxtImageCItemAdapter extends BaseAdapter {

	/**
	 * Supplies setBGColor, the colour schema, the image downloader and the graybmp bitmap used by
	 * getView and its listeners.
	 */
	final ModulePageLayout layout;
	Context context;
	/**
	 * Raw list whose elements getView casts to ModuleItem; any other element type fails there with
	 * ClassCastException.
	 */
	private ArrayList mData;
	private LayoutInflater mInflater;
	ModuleStyle moduleStyle;
	/**
	 * Pixel width passed to ApiClient.buildImageUrl; it stays 0 when imageSize is not 1, 2 or 3.
	 */
	private int imageWidth;

	TxtImageCItemAdapter(ModulePageLayout layout, Context context, ArrayList data,ModuleStyle moduleStyle) {
		this.layout=layout;
		this.mData = data;
		this.context=context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.moduleStyle=moduleStyle;
		// Maps imageSize 1, 2 and 3 to 32, 48 and 64 dp, converted to pixels for this context.
		switch(moduleStyle.imageSize)
		{
		case 1:
			imageWidth = DensityUtil.dpToPx(this.context, 32);
			break;
		case 2:
			imageWidth = DensityUtil.dpToPx(this.context, 48);
			break;
		case 3:
			imageWidth = DensityUtil.dpToPx(this.context, 64);
			break;
		}
		
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are simply positions, so they change if mData is reordered.
		return position;
	}
	
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ModuleItem item = (ModuleItem) mData.get(position);
        TxtImageViewHolder holder ;
		
		// A recycled view without a holder tag is inflated afresh, so the base colouring below runs
		// only when a row is first built; the parity colour follows the row's current position.
		if(convertView == null || convertView.getTag() == null){
			convertView = mInflater.inflate(R.layout.list_txt_image_c_item, null);
			holder =  new TxtImageViewHolder(this);
			holder.title = (TextView)convertView.findViewById(R.id.title);
			holder.imgview=(ImageView)convertView.findViewById(R.id.imageView1);
			holder.adddate=(TextView)convertView.findViewById(R.id.textViewDate);
			holder.summary=(TextView)convertView.findViewById(R.id.summary);
			
			// setBGColor applies the base style and returns the text colour; styles 8 and 9
			// overwrite the background below with a colour picked by row parity.
			int textColor=layout.setBGColor(convertView, moduleStyle.backgroundStyle);
			holder.title.setTextColor(textColor);
			holder.summary.setTextColor(textColor);
			holder.adddate.setTextColor(textColor);
			
			if(moduleStyle.dividerStyle!=0)
			{
				// holder.view is looked up only here, so it stays null in rows built while
				// dividerStyle is 0.
				holder.view=convertView.findViewById(R.id.view);
				holder.view.setVisibility(View.VISIBLE);
				// dividerStyle 1 takes the alternate divider colour; any other nonzero value takes
				// the plain one.
				if(moduleStyle.dividerStyle==1)
					holder.view.setBackgroundColor(layout.colorSchema.dividerAltColor);
				else
					holder.view.setBackgroundColor(layout.colorSchema.dividerColor);
			}
	        convertView.setTag(holder);
		}else {
			holder = (TxtImageViewHolder) convertView.getTag();
		}
		// styles 8 and 9 alternate the row colour by position
		if(moduleStyle.backgroundStyle>7)
		{
			if(moduleStyle.backgroundStyle==8)
			{
				if(position%2==0)
					convertView.setBackgroundColor(layout.colorSchema.altEvenColor);
				else
					convertView.setBackgroundColor(layout.colorSchema.altOddColor);
			}
			else if(moduleStyle.backgroundStyle==9)
			{
				if(position%2==0)
					convertView.setBackgroundColor(layout.colorSchema.schemeEvenColor);
				else
					convertView.setBackgroundColor(layout.colorSchema.schemeOddColor);
			}
		}
		
		// Looked up on each call rather than cached, and hidden whatever the item holds.
		View commendView=convertView.findViewById(R.id.ImageViewCommend);
		commendView.setVisibility(View.GONE);
		
		if (!item.imageUrl.equals("")) {
			holder.imgview.setVisibility(View.VISIBLE);
			// Layout params are rewritten on every call because a recycled row may have been sized
			// for an earlier item; an imageSize outside 1 to 3 leaves them as they were.
			switch(moduleStyle.imageSize)
			{
			case 1:
				holder.imgview.getLayoutParams().width = DensityUtil.dpToPx(context, 32);
				holder.imgview.getLayoutParams().height = DensityUtil.dpToPx(context, 32);
				break;
			case 2:
				holder.imgview.getLayoutParams().width = DensityUtil.dpToPx(context, 48);
				holder.imgview.getLayoutParams().height = DensityUtil.dpToPx(context, 48);
				break;
			case 3:
				holder.imgview.getLayoutParams().width = DensityUtil.dpToPx(context, 64);
				holder.imgview.getLayoutParams().height = DensityUtil.dpToPx(context, 64);
				break;
			}
			// Requests the url built for imageWidth pixels, passing the layout's graybmp along
			// with the target view.
			this.layout.imageDownloader.display(context,ApiClient.buildImageUrl(
					context, item.imageUrl,imageWidth),holder.imgview,this.layout.graybmp,0,0,null,0);
		}
		else
		{
			holder.imgview.setVisibility(View.GONE);
		}
		
		
		holder.title.setVisibility(View.VISIBLE);
		// The title is parsed as HTML, so tags in item.title render as styled text.
		holder.title.setText(Html.fromHtml(item.title));
		
		// Without a summary, the title takes at least two lines in place of the hidden summary;
		// with one, its minimum drops back to one line.
		if (item.summary != null && !item.summary.equals("")) {
			holder.summary.setText(Html.fromHtml(item.summary));
			holder.summary.setVisibility(View.VISIBLE);
			holder.title.setMinLines(1);
		}
		else
		{
			holder.title.setMinLines(2);
			holder.summary.setVisibility(View.GONE);
		}
		// The date shows only when it is non-null and non-empty, and it is also parsed as HTML.
		if (item.date != null && !item.date.equals("")) {
			holder.adddate.setText(Html.fromHtml(item.date));
			holder.adddate.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.adddate.setVisibility(View.GONE);
		}
		
		convertView.setClickable(true);
		// A new listener is set on every bind, replacing the one from the view's previous position
		// so the restored parity colour matches the current row.
		convertView.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Down paints the highlight; up, cancel and any other non-move event restore the
				// styled background.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundColor(v.getResources()
							.getColor(R.color.list_hilighted));
				}else if (event.getAction() != MotionEvent.ACTION_MOVE) {					
					if(moduleStyle.backgroundStyle!=0)
					 v.setBackgroundColor(v.getResources()
							.getColor(R.color.list_normal));
					
					layout.setBGColor(v, moduleStyle.backgroundStyle);
					if(moduleStyle.backgroundStyle>7)
					{
						if(moduleStyle.backgroundStyle==8)
						{
							if(position%2==0)
								v.setBackgroundColor(layout.colorSchema.altEvenColor);
							else
								v.setBackgroundColor(layout.colorSchema.altOddColor);
						}
						else if(moduleStyle.backgroundStyle==9)
						{
							if(position%2==0)
								v.setBackgroundColor(layout.colorSchema.schemeEvenColor);
							else
								v.setBackgroundColor(layout.colorSchema.schemeOddColor);
						}
					}
				}
				// Returning false lets the click listener below still run on release.
				return false;
			}
			
		});
		convertView.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				if(item.actions!=null&&item.actions.size()>0)
				{
					// Starts from the first action and takes the first one flagged selected
					// instead, if any.
					ActionItem defaultItem=(ActionItem)item.actions.get(0);
					for(int i=0;i<item.actions.size();++i)
					{
						if(((ActionItem)item.actions.get(i)).selected)
						{
							defaultItem = (ActionItem)item.actions.get(i);
							break;
						}
					}
					// Two or more actions open ContentActivityGroup with the whole item as
					// "mitem"; exactly one goes straight to ActionHandler; a null or empty list
					// does nothing.
					if(item.actions.size()>1)
					{
						Intent intent = new Intent(context, ContentActivityGroup.class);
						intent.putExtra("mitem",item);
						context.startActivity(intent);
						
					}
					else if(item.actions.size()==1&&defaultItem!=null)
						ActionHandler.handle(context, defaultItem);
				}
			}
			
		});
		

		return convertView;
	}


}
