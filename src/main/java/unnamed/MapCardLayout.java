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

	public MapCardLayout(MapCardActivity paramMapCardActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramMapCardActivity;
		inflate(paramContext, R.layout.mapcard, this);
		paramMapCardActivity.initView();
		paramMapCardActivity.leftLayout.setVisibility(View.VISIBLE);
		paramMapCardActivity.titlebar.setVisibility(View.VISIBLE);
		paramMapCardActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
		paramMapCardActivity.btn_left.setOnClickListener(new MapCardBackClickListener(this, paramMapCardActivity));
		paramMapCardActivity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this, paramMapCardActivity));
		paramMapCardActivity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, paramMapCardActivity));
		setOnTouchListener(new MapCardLayoutTouchListener(this, paramMapCardActivity));
		MapCardActivity.setImageView(paramMapCardActivity, (ImageView)findViewById(R.id.mapcard_image));
		MapCardActivity.setNameText(paramMapCardActivity, (TextView)findViewById(R.id.item_name));
		MapCardActivity.setAddressText(paramMapCardActivity, (TextView)findViewById(R.id.mapcard_address));
		MapCardActivity.setSummaryText(paramMapCardActivity, (TextView)findViewById(R.id.mapcard_summary));
		MapCardActivity.setPhoneText(paramMapCardActivity, (TextView)findViewById(R.id.mapcard_phone));
		MapCardActivity.setPhoneLayout(paramMapCardActivity, (RelativeLayout)findViewById(R.id.mapcard_phone_layout));
		MapCardActivity.loadCard(paramMapCardActivity);
	}
}
