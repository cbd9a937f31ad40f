/*
 * Shows a place card for the MapInfo passed as the mapitem extra. onCreate reads the card before
 * building MapCardLayout, so the card is already set while the layout is constructed. The card's
 * views are stored on the activity through static setters and read back through getters. loadCard
 * queues MapCardLoadRunnable on the inherited handler together with the sizes to use.
 */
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

	public static void loadCard(MapCardActivity activity) {
		// Passes the screen width and half of it. On a 1080 px wide screen that is 1080 and 540;
		// an odd width such as 1081 also gives 540 by integer division. post returns at once, and
		// the runnable runs later on the handler's thread.
		activity.handler.post(new MapCardLoadRunnable(activity, activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().widthPixels / 2));
	}

	public static MapInfo getCard(MapCardActivity activity) {
		return activity.card;
	}

	public static ImageView getImageView(MapCardActivity activity) {
		return activity.imageView;
	}

	public static void setImageView(MapCardActivity activity, ImageView v) {
		activity.imageView = v;
	}

	public static TextView getNameText(MapCardActivity activity) {
		return activity.nameText;
	}

	public static void setNameText(MapCardActivity activity, TextView v) {
		activity.nameText = v;
	}

	public static TextView getAddressText(MapCardActivity activity) {
		return activity.addressText;
	}

	public static void setAddressText(MapCardActivity activity, TextView v) {
		activity.addressText = v;
	}

	public static TextView getSummaryText(MapCardActivity activity) {
		return activity.summaryText;
	}

	public static void setSummaryText(MapCardActivity activity, TextView v) {
		activity.summaryText = v;
	}

	public static TextView getPhoneText(MapCardActivity activity) {
		return activity.phoneText;
	}

	public static void setPhoneText(MapCardActivity activity, TextView v) {
		activity.phoneText = v;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity activity) {
		return activity.phoneLayout;
	}

	public static void setPhoneLayout(MapCardActivity activity, RelativeLayout v) {
		activity.phoneLayout = v;
	}
}
