/*
 * Shows a picture in its own activity. The SourceID extra is turned into an image address sized to
 * the screen width and fetched through ImageDownloader, with a bitmap decoded from graybmp passed
 * alongside. A tap on the image is handled by OpenImageViewerClickListener.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ApiClient;
import unnamed.ImageDownloader;
import unnamed.OpenImageViewerClickListener;

/**
 * A dialog showing the picture at the SourceID address; tapping it opens the image viewer.
 */
public class ImageViewDialogActivity extends Activity {
	String sourceId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagedialog);
		sourceId = getIntent().getStringExtra("SourceID");
		ImageView image = (ImageView) findViewById(R.id.image);
		new ImageDownloader().display(this, ApiClient.buildImageUrl(this, sourceId, getResources().getDisplayMetrics().widthPixels), image,
				BitmapFactory.decodeResource(getResources(), R.drawable.graybmp), 0, 0, null, 0);
		image.setOnClickListener(new OpenImageViewerClickListener(this));
	}

	/**
	 * Returns the SourceID extra as read in onCreate. It is null before onCreate runs or when the
	 * intent carries no such extra.
	 */
	public static String getSourceId(ImageViewDialogActivity activity) {
		return activity.sourceId;
	}
}
