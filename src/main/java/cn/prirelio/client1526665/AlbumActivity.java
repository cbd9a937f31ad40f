/*
 * Shows the image URLs from the piclist extra as a vertical scroll of full-width pictures, each
 * loaded by one shared ImageDownloader with a gray placeholder until it arrives.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.ApiClient;
import unnamed.ImageDownloader;

/**
 * The pictures it is given (extra piclist), one after another.
 */
public class AlbumActivity extends Activity {
	LinearLayout pictures;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScrollView scroll = new ScrollView(this);
		pictures = new LinearLayout(this);
		pictures.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(pictures);
		setContentView(scroll);
		// The screen width in pixels is both each view's width and the width requested in the
		// image URL.
		int width = getResources().getDisplayMetrics().widthPixels;
		ImageDownloader loader = new ImageDownloader();
		for (String url : getIntent().getStringArrayExtra("piclist")) {
			ImageView image = new ImageView(this);
			// With a WRAP_CONTENT height, this keeps each picture's aspect ratio at full width.
			image.setAdjustViewBounds(true);
			pictures.addView(image, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
			// The gray placeholder is decoded again for every picture.
			loader.display(this, ApiClient.buildImageUrl(this, url, width), image, BitmapFactory.decodeResource(getResources(), R.drawable.graybmp), 0, 0, null, 0);
		}
	}
}
