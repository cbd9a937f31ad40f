/*
 * Checks the image dialog and the full image viewer. Both are given a SourceID path that they
 * resolve against the local test server. The dialog loads the picture and passes the same path on
 * to the viewer. The viewer shows the image in a WebView and offers a grid of home and download
 * tiles behind its controls.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
	@Test
	public void dialogShowsThePictureAndOpensTheViewer() throws Exception {
		TestSupport.startServer();
		ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class,
				new Intent().putExtra("SourceID", "/images/banner2.png")).setup().get();
		ImageView image = dialog.findViewById(R.id.image);
		// The picture is decoded asynchronously; a bitmap width of 320 shows that the served image
		// has arrived.
		TestSupport.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);
		// Clicking the picture starts the viewer with the same SourceID and closes the dialog.
		image.performClick();
		Intent viewer = shadowOf(dialog).getNextStartedActivity();
		assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals("/images/banner2.png", viewer.getStringExtra("SourceID"));
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void downloadTileSavesTheImageOrSaysThereIsNoStorageAndHomeTileGoesToMain() throws Exception {
		TestSupport.startServer();
		ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
				new Intent().putExtra("SourceID", "/images/banner2.png")).setup().get();
		assertEquals("http://127.0.0.1:18526/images/banner2.png", shadowOf((android.webkit.WebView) viewer.findViewById(R.id.webview)).getLastLoadedUrl());
		View controls = viewer.findViewById(R.id.imageviewer_controls);
		// Tapping the frame brings up the hidden controls.
		viewer.findViewById(R.id.imageviewer_frame).performClick();
		assertEquals(View.VISIBLE, controls.getVisibility());
		GridView tiles = viewer.findViewById(R.id.grid);
		TestSupport.waitFor(() -> tiles.getChildCount() == 2);
		// Saving depends on the external storage state. When storage is mounted, one toast appears
		// at once and a second after the file is written under Downloads, with the same length as
		// the served file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		tiles.getChildAt(1).performClick();
		assertEquals("Saving the image…", ShadowToast.getTextOfLatestToast());
		File saved = new File(Environment.getExternalStorageDirectory(), "Downloads/banner2.png");
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Image saved"));
		assertEquals("Image saved：" + saved.getPath(), ShadowToast.getTextOfLatestToast());
		assertEquals(new File("stubs/server/images/banner2.png").length(), saved.length());

		// With storage removed nothing is written, and a toast says why.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		tiles.getChildAt(1).performClick();
		assertEquals("No storage card, the image cannot be saved", ShadowToast.getTextOfLatestToast());

		tiles.getChildAt(0).performClick();
		Intent home = shadowOf(viewer).getNextStartedActivity();
		assertEquals(main.class.getName(), home.getComponent().getClassName());
		// Home returns to the existing main screen: exactly these two flags must be set, no
		// others.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
		viewer.findViewById(R.id.imageviewer_close).performClick();
		assertTrue(viewer.isFinishing());
	}
}
