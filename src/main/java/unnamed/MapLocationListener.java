package unnamed;

import cn.prirelio.client1526665.CListMapActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Moves the location overlay and the map to each location fix received.
 */
public final class MapLocationListener implements BDLocationListener {
    private CListMapActivity activity;

    /**
     * POI results are ignored.
     */
    @Override
    public final void onReceivePoi(BDLocation bDLocation) {
    }

    public MapLocationListener(CListMapActivity activity) {
        this.activity = activity;
    }

    /**
     * A null fix is ignored, so the last shown location stays in place.
     */
    @Override
    public final void onReceiveLocation(BDLocation bDLocation) {
        if (bDLocation != null) {
            this.activity.locationData.latitude = bDLocation.getLatitude();
            this.activity.locationData.longitude = bDLocation.getLongitude();
            this.activity.locationData.accuracy = bDLocation.getRadius();
            this.activity.locationData.direction = bDLocation.getDerect();
            // The overlay gets the new data and the map is redrawn before the animation to the new
            // centre starts.
            this.activity.locationOverlay.setData(this.activity.locationData);
            CListMapActivity.mapView.refresh();
            // GeoPoint takes coordinates in microdegrees
            CListMapActivity.getMapController(this.activity).animateTo(new GeoPoint((int) (this.activity.locationData.latitude * 1000000.0d), (int) (this.activity.locationData.longitude * 1000000.0d)), CListMapActivity.getHandler(this.activity).obtainMessage(1));
        }
    }
}
