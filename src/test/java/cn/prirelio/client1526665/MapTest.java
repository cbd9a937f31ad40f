/*
 * Tests the place map screen against the local test server, which supplies the places. open waits
 * until the static popupView and the activity's itemOverlay both exist, since the markers depend
 * on the loaded list. The map view is static on CListMapActivity, so tap sends raw touch events to
 * it. tapMarker converts a marker's geographic point to screen pixels before tapping near it.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionHandler;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
	}

	static CListMapActivity open() throws Exception {
		ActionItem item = new ActionItem();
		item.actionType = ActionHandler.MAP_LIST;
		item.sourceId = "places";
		CListMapActivity a = Robolectric.buildActivity(CListMapActivity.class, ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
		TestSupport.waitFor(() -> CListMapActivity.popupView != null && a.itemOverlay != null);
		return a;
	}

	static void tap(int x, int y) {
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same spot and the same time count as a single tap.
		CListMapActivity.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		CListMapActivity.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void tapMarker(CListMapActivity a, int marker) {
		Point at = CListMapActivity.mapView.toPixels(((OverlayItem) a.overlayItems.get(marker)).getPoint());
		// The tap lands 5 pixels above the marker's point.
		tap(at.x, at.y - 5);
	}

	@Test
	public void mapCentresOnTheFirstPlaceWithAMarkerForEachPlaceWithCoordinates() throws Exception {
		CListMapActivity a = open();
		GeoPoint center = CListMapActivity.getMapController(a).getCenter();
		// Coordinates are in microdegrees: 30658600 is latitude 30.6586, the first place.
		assertEquals(30658600, center.getLatitudeE6());
		assertEquals(104064800, center.getLongitudeE6());
		assertEquals(14, CListMapActivity.getMapController(a).getZoom());
		assertTrue(CListMapActivity.mapView.isBuiltInZoomControls());
		// Three places produce markers.
		assertEquals(3, a.overlayItems.size());
	}

	@Test
	public void firstTapShowsTheTitleSecondOpensTheActionAndTheMapHidesThePopup() throws Exception {
		CListMapActivity a = open();
		tapMarker(a, 2);
		// A first tap only opens the popup with the place title; tapping empty map at (5, 5) hides
		// it again.
		assertEquals(View.VISIBLE, CListMapActivity.popupView.getVisibility());
		assertEquals("Tea house", ((TextView) CListMapActivity.popupView.findViewById(R.id.ItemTitle)).getText().toString());
		tap(5, 5);
		assertEquals(View.GONE, CListMapActivity.popupView.getVisibility());
		tapMarker(a, 1);
		assertEquals("Riverside stage", ((TextView) CListMapActivity.popupView.findViewById(R.id.ItemTitle)).getText().toString());
		// A second tap on the marker whose popup is open runs its action, here DynaID 2; marker 0
		// instead opens a map card.
		tapMarker(a, 1);
		assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("DynaID", -1));
		tapMarker(a, 0);
		tapMarker(a, 0);
		Intent card = shadowOf(a).getNextStartedActivity();
		assertEquals(MapCardActivity.class.getName(), card.getComponent().getClassName());

		MapCardActivity c = Robolectric.buildActivity(MapCardActivity.class, card).setup().get();
		TestSupport.waitFor(() -> c.titleText.getText().length() > 0);
		// The card lists name, address, description and phone; tapping the phone row dials that
		// number.
		assertEquals(List.of("Market square", "Market square, Riverside", "Stalls every weekend.", "028-1234567"), TestSupport.texts(c.mainview));
		MapCardActivity.getPhoneLayout(c).performClick();
		Intent dial = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:028-1234567", dial.getDataString());
	}

	@Test
	public void followMeMovesToTheFixAndASecondPressStops() throws Exception {
		CListMapActivity a = open();
		CListMapActivity.getFollowButton(a).performClick();
		// The location fix arrives asynchronously, and its latitude 30.66 must also become the map
		// centre, 30660000 in microdegrees.
		TestSupport.waitFor(() -> a.locationOverlay.getMyLocation() != null);
		assertEquals(30.66, a.locationOverlay.getMyLocation().latitude, 1e-9);
		assertEquals(30660000, CListMapActivity.getMapController(a).getCenter().getLatitudeE6());
		assertTrue(a.locationOverlay.isCompassEnable() && a.locationClient.isStarted());
		assertEquals(R.drawable.follow_on, shadowOf(CListMapActivity.getFollowButton(a).getBackground()).getCreatedFromResId());
		// A second press stops the location client and turns the compass off.
		CListMapActivity.getFollowButton(a).performClick();
		TestSupport.waitFor(() -> !a.locationClient.isStarted());
		assertFalse(a.locationOverlay.isCompassEnable());
	}
}
