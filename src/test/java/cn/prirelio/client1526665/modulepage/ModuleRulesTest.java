/*
 * Unit tests of module rules: row styling in TxtImageCItemAdapter, image sizing in
 * GalleryCItemAdapter, and failing replies in ModulePageData and FileDownloader. layout() inflates
 * the modulepage layout with an activity that was built but never created. The adapters under test
 * get the ModulePageLayout's colorSchema, context and screenWidth from it.
 */
package cn.prirelio.client1526665.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.TestSupport;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FileDownloader;
import unnamed.ModuleItem;
import unnamed.ModulePageData;
import unnamed.ModuleStyle;

@RunWith(RobolectricTestRunner.class)
public class ModuleRulesTest {
	/**
	 * No lifecycle runs on the activity, so no page load starts.
	 */
	static ModulePageLayout layout() {
		ModulePageActivity a = Robolectric.buildActivity(ModulePageActivity.class).get();
		return (ModulePageLayout) View.inflate(a, R.layout.modulepage, new FrameLayout(a)).findViewById(R.id.modulepagelayout);
	}

	/**
	 * Throws ClassCastException if the background is not a ColorDrawable.
	 */
	static int background(View v) {
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	@Test
	public void rowsAlternateTheirColoursAndShowDividersByStyle() throws Exception {
		ModulePageLayout layout = layout();
		ArrayList items = new ArrayList();
		for (String title : new String[] { "a", "b" })
			items.add(new ModuleItem(new JSONObject().put("title", title).put("summary", "s").put("imageUrl", "")));
		// With backgroundStyle 8 and dividerStyle 1, even rows get altEvenColor, odd rows
		// altOddColor, and the divider dividerAltColor. An empty imageUrl hides the image.
		TxtImageCItemAdapter alt = new TxtImageCItemAdapter(layout, layout.context, items, new ModuleStyle(new JSONObject("{backgroundStyle:8,dividerStyle:1}")));
		View row0 = alt.getView(0, null, null), row1 = alt.getView(1, null, null);
		assertEquals(layout.colorSchema.altEvenColor, background(row0));
		assertEquals(layout.colorSchema.altOddColor, background(row1));
		assertEquals(layout.colorSchema.dividerAltColor, background(row0.findViewById(R.id.view)));
		assertEquals(View.GONE, row0.findViewById(R.id.imageView1).getVisibility());
		// Reusing row 0 as the view for position 1 turns it odd-coloured, so recycled rows are
		// recoloured.
		assertEquals(layout.colorSchema.altOddColor, background(alt.getView(1, row0, null)));

		// backgroundStyle 6 picks backgrounds[5] and light title text, and with no dividerStyle
		// the divider is hidden.
		TxtImageCItemAdapter dark = new TxtImageCItemAdapter(layout, layout.context, items, new ModuleStyle(new JSONObject("{backgroundStyle:6}")));
		View row = dark.getView(0, null, null);
		assertEquals(layout.colorSchema.backgrounds[5], background(row));
		assertEquals(layout.colorSchema.lightTextColor, ((TextView) row.findViewById(R.id.title)).getCurrentTextColor());
		assertEquals(View.GONE, row.findViewById(R.id.view).getVisibility());
	}

	@Test
	public void galleryImagesAreSizedByColumnsAndStyleType() throws Exception {
		ModulePageLayout layout = layout();
		GalleryCItemAdapter wide = new GalleryCItemAdapter(layout, layout.context, new ArrayList(), 1,
				new ModuleStyle(new JSONObject("{columns:2,styleType:4}")));
		// Two columns halve the screen width, and styleType 4 gives a 16:9 height computed as
		// (width / 2) * 9 / 16. For example, 480 gives 240 by 135.
		assertEquals(layout.screenWidth / 2, wide.getImageWidth());
		assertEquals(layout.screenWidth / 2 * 9 / 16, wide.getImageHeight());
	}

	@Test
	public void replyErrorsAndStatusesFailTheLoad() throws Exception {
		TestSupport.startServer();
		try {
			// A status with success false fails the parse with the status message.
			new ModulePageData("{\"status\":{\"success\":false,\"message\":\"No access\"}}");
			fail();
		} catch (Exception e) {
			assertEquals("No access", e.getMessage());
		}
		try {
			// A 404 reply from the server fails the download with a message starting "HTTP 404".
			FileDownloader.getContent(null, "http://127.0.0.1:18526/content/Nothing.aspx", 0, false, true);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().startsWith("HTTP 404"));
		}
		// Page 0's background parses to opaque 0xFFFAFAFA.
		assertEquals(0xFFFAFAFA, new ModulePageData(FileDownloader.getContent(null, "http://127.0.0.1:18526/content/DynaPage.aspx?DynaID=0", 0, false, true)).backgroundColor);
	}
}
