/*
 * Shows the places for the intent's ActionItem on a map, with a follow button for the user's
 * position. onCreate inflates the map layout, sets up the location overlay and the location client
 * with its listener, and starts CListMapLoader on a thread. The overlay items and entries are
 * reached through the public fields and the static accessors. mapView and popupView are static, so
 * they hold the views of the most recently created screen. onDestroy stops the location client.
 */
package cn.prirelio.client1526665;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CListMapClickListener;
import unnamed.CListMapLoader;
import unnamed.MapItemOverlay;
import unnamed.MapLocationListener;
import unnamed.PageResult;

/**
 * The places of its ActionItem on the map, a marker each; follow-me shows and follows the user's
 * position.
 */
public class CListMapActivity extends BaseActivity {
	/**
	 * Static, so shared by every instance; getMapController and prepareLocation ignore their
	 * activity argument and use this.
	 */
	public static MapView mapView;
	public static View popupView;
	public ActionItem listRequest;
	public PageResult listResult;
	public MapItemOverlay itemOverlay;
	/**
	 * Items for itemOverlay, kept next to the entries list.
	 */
	public ArrayList overlayItems = new ArrayList();
	public LocationClient locationClient;
	public MyLocationOverlay locationOverlay;
	public LocationData locationData = new LocationData();
	ArrayList entries = new ArrayList();
	int selectedIndex = -1;
	/**
	 * Follow mode, read and changed through isFollowing and setFollowing; getFollowButton hands
	 * out its button.
	 */
	boolean following;
	Button followButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View.inflate(this, R.layout.maplist, mainview);
		mapView = (MapView) findViewById(R.id.map_view);
		followButton = (Button) findViewById(R.id.map_follow);
		followButton.setOnClickListener(new CListMapClickListener(this));
		listRequest = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// Built here but put on the map only by prepareLocation.
		locationOverlay = new MyLocationOverlay(mapView);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MapLocationListener(this));
		new Thread(new CListMapLoader(this)).start();
	}

	@Override
	protected void onDestroy() {
		// The client is stopped first so it does not keep requesting positions for a finished
		// screen.
		locationClient.stop();
		super.onDestroy();
	}

	/** Puts the my-location overlay on the map, once. */
	public static void prepareLocation(CListMapActivity activity) {
		// The contains check keeps repeated calls from adding a second copy of the overlay.
		if (!mapView.getOverlays().contains(activity.locationOverlay))
			mapView.getOverlays().add(activity.locationOverlay);
	}

	public static MapController getMapController(CListMapActivity activity) {
		return mapView.getController();
	}

	public static ArrayList getEntries(CListMapActivity activity) {
		return activity.entries;
	}

	public static void setEntries(CListMapActivity activity, ArrayList entries) {
		activity.entries = entries;
	}

	public static int getSelectedIndex(CListMapActivity activity) {
		return activity.selectedIndex;
	}

	public static void setSelectedIndex(CListMapActivity activity, int index) {
		activity.selectedIndex = index;
	}

	public static boolean isFollowing(CListMapActivity activity) {
		return activity.following;
	}

	public static void setFollowing(CListMapActivity activity, boolean following) {
		activity.following = following;
	}

	public static Button getFollowButton(CListMapActivity activity) {
		return activity.followButton;
	}
}
