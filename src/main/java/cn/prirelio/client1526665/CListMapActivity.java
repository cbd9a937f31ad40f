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
	public static MapView mapView;
	public static View popupView;
	public ActionItem listRequest;
	public PageResult listResult;
	public MapItemOverlay itemOverlay;
	public ArrayList overlayItems = new ArrayList();
	public LocationClient locationClient;
	public MyLocationOverlay locationOverlay;
	public LocationData locationData = new LocationData();
	ArrayList entries = new ArrayList();
	int selectedIndex = -1;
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
		locationOverlay = new MyLocationOverlay(mapView);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MapLocationListener(this));
		new Thread(new CListMapLoader(this)).start();
	}

	@Override
	protected void onDestroy() {
		locationClient.stop();
		super.onDestroy();
	}

	/** Puts the my-location overlay on the map, once. */
	public static void prepareLocation(CListMapActivity a) {
		if (!mapView.getOverlays().contains(a.locationOverlay))
			mapView.getOverlays().add(a.locationOverlay);
	}

	public static MapController getMapController(CListMapActivity a) {
		return mapView.getController();
	}

	public static ArrayList getEntries(CListMapActivity a) {
		return a.entries;
	}

	public static void setEntries(CListMapActivity a, ArrayList entries) {
		a.entries = entries;
	}

	public static int getSelectedIndex(CListMapActivity a) {
		return a.selectedIndex;
	}

	public static void setSelectedIndex(CListMapActivity a, int index) {
		a.selectedIndex = index;
	}

	public static boolean isFollowing(CListMapActivity a) {
		return a.following;
	}

	public static void setFollowing(CListMapActivity a, boolean following) {
		a.following = following;
	}

	public static Button getFollowButton(CListMapActivity a) {
		return a.followButton;
	}
}
