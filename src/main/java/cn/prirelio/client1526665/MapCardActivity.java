package cn.prirelio.client1526665;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.MapCardLayout;
import unnamed.MapCardLoadRunnable;
import unnamed.MapInfo;

/**
 * The card of a place (extra mapitem): image, name, address, summary and the phone to dial.
 */
public class MapCardActivity extends BaseActivity {
	MapInfo card;
	ImageView imageView;
	TextView nameText, addressText, summaryText, phoneText;
	RelativeLayout phoneLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		card = (MapInfo) getIntent().getSerializableExtra("mapitem");
		mainview.addView(new MapCardLayout(this, this));
	}

	public static void loadCard(MapCardActivity a) {
		a.handler.post(new MapCardLoadRunnable(a, a.getResources().getDisplayMetrics().widthPixels, a.getResources().getDisplayMetrics().widthPixels / 2));
	}

	public static MapInfo getCard(MapCardActivity a) {
		return a.card;
	}

	public static ImageView getImageView(MapCardActivity a) {
		return a.imageView;
	}

	public static void setImageView(MapCardActivity a, ImageView v) {
		a.imageView = v;
	}

	public static TextView getNameText(MapCardActivity a) {
		return a.nameText;
	}

	public static void setNameText(MapCardActivity a, TextView v) {
		a.nameText = v;
	}

	public static TextView getAddressText(MapCardActivity a) {
		return a.addressText;
	}

	public static void setAddressText(MapCardActivity a, TextView v) {
		a.addressText = v;
	}

	public static TextView getSummaryText(MapCardActivity a) {
		return a.summaryText;
	}

	public static void setSummaryText(MapCardActivity a, TextView v) {
		a.summaryText = v;
	}

	public static TextView getPhoneText(MapCardActivity a) {
		return a.phoneText;
	}

	public static void setPhoneText(MapCardActivity a, TextView v) {
		a.phoneText = v;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity a) {
		return a.phoneLayout;
	}

	public static void setPhoneLayout(MapCardActivity a, RelativeLayout v) {
		a.phoneLayout = v;
	}
}
