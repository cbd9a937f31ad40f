/*
 * A thread that fetches an image sized to the view's current width, decodes it and posts the
 * background change to the view, since views may only be changed on their UI thread; any failure
 * is only logged.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Loads an image from the server and sets it as a view's background.
 */
public class BackgroundImageLoader extends Thread {
	final Context context;
	final View target;
	final String url;

	public BackgroundImageLoader(Context context, View target, String url) {
		this.context = context;
		this.target = target;
		this.url = url;
	}

	@Override
	public void run() {
		try {
			// The width goes into the request as w, so "/img/a.jpg" at width 320 becomes the
			// server address plus "/img/a.jpg?w=320"; a view not yet laid out has width 0.
			byte[] data = FileDownloader.getBytes(ApiClient.buildImageUrl(context, url, target.getWidth()), true);
			final BitmapDrawable image = new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(data, 0, data.length));
			target.post(new Runnable() {
				public void run() {
					target.setBackground(image);
				}
			});
		} catch (Exception e) {
			ApiClient.log("BackgroundImageLoader", url + ": " + e);
		}
	}
}
