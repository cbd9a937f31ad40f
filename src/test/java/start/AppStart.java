/*
 * After the home page's scroll view becomes visible, the test lets half a second pass and idles
 * the looper again so late loads land. It then reads the texts and draws the decor view into an
 * ARGB bitmap.
 */
package start;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.TestSupport;
import cn.prirelio.client1526665.main;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the launcher as Android would, against the server replacement, prints
 * the texts of the home page and saves a screenshot at target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void showsTheHomePage() throws Exception {
		TestSupport.startServer();
		main activity = Robolectric.buildActivity(main.class).setup().get();
		ScrollView scroll = activity.findViewById(R.id.scrollView);
		TestSupport.waitFor(() -> scroll.getVisibility() == View.VISIBLE);
		// The sleep gives later results time to arrive, and waitFor with a true condition idles
		// the main looper once so they are applied before reading.
		Thread.sleep(500);
		TestSupport.waitFor(() -> true);
		List<String> texts = TestSupport.texts(activity.getWindow().getDecorView());
		System.out.println("Screen texts: " + texts);
		assertTrue(texts.contains("Read the news"));
		View v = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes the draw
		// produce real pixels.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		// FileOutputStream throws if the target directory does not exist.
		try (FileOutputStream o = new FileOutputStream("target/screen.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
	}
}
