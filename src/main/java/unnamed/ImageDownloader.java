package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images over HTTP off the UI thread into image views, showing a placeholder meanwhile.
 */
public class ImageDownloader {
	/**
	 * At most three images download at once; further requests wait in the queue.
	 */
	static final ExecutorService pool = Executors.newFixedThreadPool(3);

	/**
	 * Shows placeholder until the image at url arrives, then the image, scaled to width by height
	 * when they are set (one of them 0 keeps the proportions). A bare name is an image of the
	 * server of the given type ("png"); retries more attempts are made before giving up. A view
	 * asked for another url meanwhile keeps that one.
	 */
	public void display(final Context context, String url, final ImageView view, Bitmap placeholder, final int width, final int height, String type,
			final int retries) {
		// Any '/' marks a full address. Example: "a" with type "png" becomes the server url plus
		// "/images/a.png".
		final String address = url.indexOf('/') >= 0 ? url : AppConfig.getServerUrl(context, "") + "/images/" + url + (type == null ? "" : "." + type);
		// The tag marks the latest request, so a late image for an older url is dropped.
		view.setTag(address);
		view.setImageBitmap(placeholder);
		pool.execute(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				// Example: retries 2 allows up to 3 attempts. A null decode also counts as a
				// failed attempt.
				for (int attempt = 0; bitmap == null && attempt <= retries; attempt++) {
					try {
						byte[] data = FileDownloader.getBytes(address, true);
						bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					} catch (Exception e) {
						ApiClient.log("ImageDownloader", address + ": " + e);
					}
				}
				if (bitmap != null && (width > 0 || height > 0))
					bitmap = Bitmap.createScaledBitmap(bitmap, width > 0 ? width : bitmap.getWidth() * height / bitmap.getHeight(),
							height > 0 ? height : bitmap.getHeight() * width / bitmap.getWidth(), true);
				final Bitmap image = bitmap;
				view.post(new Runnable() {
					public void run() {
						if (image != null && address.equals(view.getTag()))
							view.setImageBitmap(image);
					}
				});
			}
		});
	}
}
