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
	static final ExecutorService pool = Executors.newFixedThreadPool(3);

	/**
	 * Shows placeholder (or loadingImage when set) until the image at url arrives; failImage, when
	 * set, shows if it does not; done runs after the image is set; retries more attempts are made
	 * before giving up. A view asked for another url meanwhile keeps that one.
	 */
	public void display(final Context context, final String url, final ImageView view, Bitmap placeholder, int loadingImage, final int failImage,
			final Runnable done, final int retries) {
		view.setTag(url);
		if (loadingImage != 0)
			view.setImageResource(loadingImage);
		else
			view.setImageBitmap(placeholder);
		pool.execute(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				for (int attempt = 0; bitmap == null && attempt <= retries; attempt++) {
					try {
						byte[] data = FileDownloader.getBytes(url, true);
						bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					} catch (Exception e) {
						ApiClient.log("ImageDownloader", url + ": " + e);
					}
				}
				final Bitmap image = bitmap;
				view.post(new Runnable() {
					public void run() {
						if (!url.equals(view.getTag()))
							return;
						if (image != null)
							view.setImageBitmap(image);
						else if (failImage != 0)
							view.setImageResource(failImage);
						if (image != null && done != null)
							done.run();
					}
				});
			}
		});
	}
}
