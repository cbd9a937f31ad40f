package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.prirelio.client1526665.CListMapActivity;
import cn.prirelio.client1526665.R;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Map setup once the entries are known: centre and zoom, marker overlay, and a popup view that
 * starts hidden.
 */
final class MapCenterTask implements Runnable {
    private CListMapLoader loader;
    private GeoPoint center;

    MapCenterTask(CListMapLoader loader, GeoPoint geoPoint) {
        this.loader = loader;
        this.center = geoPoint;
    }

    @Override
    public final void run() {
        CListMapActivity.getMapController(this.loader.activity).setCenter(this.center);
        CListMapActivity.getMapController(this.loader.activity).setZoom(14);
        CListMapActivity.getMapController(this.loader.activity).enableClick(true);
        CListMapActivity.mapView.setBuiltInZoomControls(true);
        Drawable drawable = this.loader.activity.getResources().getDrawable(R.drawable.mappoint);
        // Bounds must be set before the drawable is used as a marker. With empty bounds it draws
        // at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The overlay constructor refills activity.overlayItems, so it must be built before
        // addItem below reads that list.
        this.loader.activity.itemOverlay = new MapItemOverlay(this.loader.activity, drawable, CListMapActivity.getEntries(this.loader.activity), CListMapActivity.mapView);
        CListMapActivity.mapView.getOverlays().add(this.loader.activity.itemOverlay);
        this.loader.activity.itemOverlay.addItem(this.loader.activity.overlayItems);
        CListMapActivity.mapView.refresh();
        // Added with no point and kept hidden. MapItemOverlay.onTap moves it onto a marker and
        // shows it.
        CListMapActivity.popupView = this.loader.activity.getLayoutInflater().inflate(R.layout.mappopup, null);
        CListMapActivity.mapView.addView(CListMapActivity.popupView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0));
        CListMapActivity.popupView.setVisibility(View.GONE);
    }
}
