package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.MapCardActivity;

public final class MapCardLayout extends LinearLayout
{
	final MapCardActivity activity;

	public MapCardLayout(MapCardActivity paramMapCardActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramMapCardActivity;
		inflate(paramContext, 2130903086, this);
		paramMapCardActivity.initView();
		paramMapCardActivity.leftLayout.setVisibility(0);
		paramMapCardActivity.titlebar.setVisibility(0);
		paramMapCardActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
		paramMapCardActivity.btn_left.setOnClickListener(new MapCardBackClickListener(this, paramMapCardActivity));
		paramMapCardActivity.btn_menu.setOnClickListener(new MapCardMenuClickListener(this, paramMapCardActivity));
		paramMapCardActivity.titlebar.setOnTouchListener(new MapCardTitleTouchListener(this, paramMapCardActivity));
		setOnTouchListener(new MapCardLayoutTouchListener(this, paramMapCardActivity));
		MapCardActivity.setImageView(paramMapCardActivity, (ImageView)findViewById(2131296455));
		MapCardActivity.setNameText(paramMapCardActivity, (TextView)findViewById(2131296410));
		MapCardActivity.setAddressText(paramMapCardActivity, (TextView)findViewById(2131296460));
		MapCardActivity.setSummaryText(paramMapCardActivity, (TextView)findViewById(2131296458));
		MapCardActivity.setPhoneText(paramMapCardActivity, (TextView)findViewById(2131296464));
		MapCardActivity.setPhoneLayout(paramMapCardActivity, (RelativeLayout)findViewById(2131296462));
		MapCardActivity.loadCard(paramMapCardActivity);
	}
}
