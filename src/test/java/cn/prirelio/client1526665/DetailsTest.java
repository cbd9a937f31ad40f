/*
 * Checks the person and product detail pages against the local server. open builds each page from
 * an ActionItem via ActionHandler.getIntent. started reduces the next started intent to its short
 * class name plus DynaID, for example ".modulepage.ModulePageActivity:2". dialog waits for an
 * alert that is not a progress dialog and then resets the shadow. The tests click each header,
 * button, row and image and compare the screen it starts, and they check the failure and
 * empty-content dialogs with their reloads.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ActionHandler;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	static <T extends Activity> T open(Class<T> type, int actionType, String id) {
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		item.sourceId = id;
		return Robolectric.buildActivity(type, ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
	}

	static String started(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		// An intent without DynaID gives only the class name, such as ".CListActivity".
		return i.getComponent().getShortClassName() + (i.hasExtra("DynaID") ? ":" + i.getIntExtra("DynaID", -1) : "");
	}

	static AlertDialog dialog() throws Exception {
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Resetting clears the latest dialog, so a retry's dialog can be told apart even when its
		// title is the same.
		ShadowAlertDialog.reset();
		return d;
	}

	@Test
	public void personPageShowsHeaderAndListAndEachPartRunsItsAction() throws Exception {
		PersonDetailPageActivity a = open(PersonDetailPageActivity.class, ActionHandler.PERSON, "p1");
		// Two drawn list rows mean the page's data is bound, and the header texts are read after
		// that.
		TestSupport.waitFor(() -> PersonDetailPageActivity.getListView(a).getChildCount() == 2);
		List<String> texts = TestSupport.texts(a.mainview);
		assertTrue(texts.containsAll(List.of("Lin", "Stall keeper", "Sells scarves at the winter market.", "12", "Posts", "Follow", "Message", "New scarves today!",
				"Wool scarf", "Info: ¥59", "Info: 3 left", "Yesterday")));
		assertEquals("Lin's page", a.titleText.getText().toString());
		// The first stat opens DynaID 2 and the top button DynaID 1. A list row opens a product
		// page and more opens a list. A row's image starts a viewer with SourceID
		// /images/banner4.png.
		PersonDetailPageActivity.getFirstStatLayout(a).performClick();
		assertEquals(".modulepage.ModulePageActivity:2", started(a));
		PersonDetailPageActivity.getTopButton(a).performClick();
		assertEquals(".modulepage.ModulePageActivity:1", started(a));
		PersonDetailPageActivity.getListView(a).getChildAt(1).performClick();
		assertEquals(".CommodityDetailPageActivity", started(a));
		PersonDetailPageActivity.getMoreButton(a).performClick();
		assertEquals(".CListActivity", started(a));
		PersonDetailPageActivity.getListView(a).getChildAt(0).findViewById(R.id.info_image).performClick();
		Intent image = shadowOf(a).getNextStartedActivity();
		assertEquals("/images/banner4.png", image.getStringExtra("SourceID"));
	}

	@Test
	public void personPageWithoutContentOffersChoicesAndReloads() throws Exception {
		// p2 has no content, so a two-item dialog appears. Picking the second item loads again and
		// brings the same dialog back.
		open(PersonDetailPageActivity.class, ActionHandler.PERSON, "p2");
		AlertDialog choices = dialog();
		assertEquals("Nothing here yet", shadowOf(choices).getTitle().toString());
		assertEquals(2, choices.getListView().getAdapter().getCount());
		shadowOf(choices).clickOnItem(1);
		assertEquals("Nothing here yet", shadowOf(dialog()).getTitle().toString());
	}

	@Test
	public void productPageShowsItsFieldsAndSectionsThatRunTheirActions() throws Exception {
		CommodityDetailPageActivity a = open(CommodityDetailPageActivity.class, ActionHandler.COMMODITY, "c1");
		TestSupport.waitFor(() -> CommodityDetailPageActivity.getRelatedListView(a).getChildCount() == 1);
		assertTrue(TestSupport.texts(a.mainview).containsAll(List.of("Wool scarf", "Warm and soft.", "¥59", "¥79", "Two for ¥100", "Buy", "Care", "Hand wash",
				"Dry flat.", "Ask the shop", "Made by the river", "Wool hat")));
		// For c1 the notice and remark views are hidden, and the original price is drawn struck
		// through.
		assertEquals(View.GONE, CommodityDetailPageActivity.getNoticeView(a).getVisibility());
		assertEquals(View.GONE, CommodityDetailPageActivity.getRemarkView(a).getVisibility());
		assertTrue((CommodityDetailPageActivity.getOriginalPriceView(a).getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		CommodityDetailPageActivity.getProductButton(a).performClick();
		assertEquals(".modulepage.ModulePageActivity:1", started(a));
		CommodityDetailPageActivity.getTextSectionLayout(a).performClick();
		assertEquals(".modulepage.ModulePageActivity:2", started(a));
		CommodityDetailPageActivity.getSectionButton(a).performClick();
		assertEquals(".modulepage.ModulePageActivity:1", started(a));
		CommodityDetailPageActivity.getImageSectionView(a).performClick();
		assertEquals(".modulepage.ModulePageActivity:2", started(a));
		CommodityDetailPageActivity.getRelatedListView(a).getChildAt(0).performClick();
		assertEquals(".CommodityDetailPageActivity", started(a));
		// The picture opens an album with two paths in piclist, and AlbumActivity draws one child
		// per picture.
		CommodityDetailPageActivity.getPictureView(a).performClick();
		Intent album = shadowOf(a).getNextStartedActivity();
		assertEquals(2, album.getStringArrayExtra("piclist").length);
		AlbumActivity pictures = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
		assertEquals(2, pictures.pictures.getChildCount());

		// A page without a product is bound, then titled.
		CommodityDetailPageActivity card = open(CommodityDetailPageActivity.class, ActionHandler.COMMODITY, "c3");
		TestSupport.waitFor(() -> card.titleText.getText().toString().equals("Gift card"));
	}

	@Test
	public void failuresShowTheStatusOrTheErrorAndRetryLoadsAgain() throws Exception {
		// c2 shows its status as the dialog title, and its second item retries into the same
		// title. p9 fails with HTTP 404 in the message, and the positive button retries into a new
		// error dialog.
		open(CommodityDetailPageActivity.class, ActionHandler.COMMODITY, "c2");
		AlertDialog status = dialog();
		assertEquals("The product is sold out", shadowOf(status).getTitle().toString());
		shadowOf(status).clickOnItem(1);
		assertEquals("The product is sold out", shadowOf(dialog()).getTitle().toString());

		open(PersonDetailPageActivity.class, ActionHandler.PERSON, "p9");
		AlertDialog error = dialog();
		assertTrue(shadowOf(error).getMessage().toString().startsWith("HTTP 404"));
		error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("HTTP 404"));
	}
}
