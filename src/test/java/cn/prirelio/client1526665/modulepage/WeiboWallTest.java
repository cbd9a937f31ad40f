/*
 * Checks the WeiboWall module on home page 0, reusing ModulePageTest.open and first. The list rows
 * show each kind of entry, row clicks run their action or open a group, and the pictures open
 * ImageViewDialogActivity with their image path.
 */
package cn.prirelio.client1526665.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.ImageViewDialogActivity;
import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.TestSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiboWallTest {
	@Test
	public void rowsShowEveryKindAndRunTheirActionsOrOpenThePicture() throws Exception {
		TestSupport.startServer();
		ModulePageActivity a = ModulePageTest.open(0, null);
		ListView list = ModulePageTest.first(a, WeiboWall.class).list;
		// containsAll spans every row, so the texts may appear in any order.
		assertTrue(TestSupport.texts(list).containsAll(List.of("River Shop", "Our winter market opens today!", "Forwards: 12", "Comments: 3", "Town News",
				"Wool scarf", "¥ 59", "Where to park?", "Is there parking near the market?", "2026-12-06", "Gift cards are back")));

		// Row 0 starts page 2, row 1 opens a ContentActivityGroup, and row 2 starts nothing, so
		// the next started activity is null.
		list.getChildAt(0).performClick();
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		list.getChildAt(1).performClick();
		assertEquals(ContentActivityGroup.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		list.getChildAt(2).performClick();
		assertEquals(null, shadowOf(a).getNextStartedActivity());

		// The post picture and the retweet picture each pass their own path as SourceID.
		list.getChildAt(0).findViewById(R.id.weibo_picture).performClick();
		Intent dialog = shadowOf(a).getNextStartedActivity();
		assertEquals(ImageViewDialogActivity.class.getName(), dialog.getComponent().getClassName());
		assertEquals("/images/banner2.png", dialog.getStringExtra("SourceID"));
		list.getChildAt(0).findViewById(R.id.retweet_picture).performClick();
		assertEquals("/images/banner3.png", shadowOf(a).getNextStartedActivity().getStringExtra("SourceID"));
		// Row 0 carries a retweet, so its retweet layout is shown.
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.retweet_layout).getVisibility());
	}
}
