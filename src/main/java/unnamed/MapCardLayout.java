/*
 * Builds the map card screen. It inflates its layout, sets up the shared title bar and menu-hiding
 * touch handlers, then hands each detail view to the activity through its static setters before
 * asking it to load the card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.MapCardActivity;
import cn.prirelio.client1526665.R;

public final class MapCardLayout extends LinearLayout
{
	final MapCardActivity activity;

	public MapCardLayout(MapCardActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		inflate(context, R.layout.mapcard, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
		activity.btn_left.setOnClickListener(new MapCardBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this, activity));
		activity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, activity));
		setOnTouchListener(new MapCardLayoutTouchListener(this, activity));
		MapCardActivity.setImageView(activity, (ImageView)findViewById(R.id.mapcard_image));
		MapCardActivity.setNameText(activity, (TextView)findViewById(R.id.item_name));
		MapCardActivity.setAddressText(activity, (TextView)findViewById(R.id.mapcard_address));
		MapCardActivity.setSummaryText(activity, (TextView)findViewById(R.id.mapcard_summary));
		MapCardActivity.setPhoneText(activity, (TextView)findViewById(R.id.mapcard_phone));
		MapCardActivity.setPhoneLayout(activity, (RelativeLayout)findViewById(R.id.mapcard_phone_layout));
		// loadCard is called only after every view is stored, since MapCardLoadRunnable fills them
		// through the matching getters.
		MapCardActivity.loadCard(activity);
	}
}
