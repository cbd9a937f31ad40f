package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.prirelio.client1526665.CListMapActivity;
import cn.prirelio.client1526665.MapCardActivity;
import cn.prirelio.client1526665.R;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

/**
 * Markers for grid items that have coordinates. The first tap on a marker shows its title in the
 * popup; a second tap on the same marker runs its action.
 */
public final class MapItemOverlay extends ItemizedOverlay {
    private CListMapActivity activity;
    private ArrayList items;
    private GeoPoint[] points;
    private TextView titleView;

    public MapItemOverlay(CListMapActivity activity, Drawable drawable, ArrayList arrayList, MapView mapView) {
        super(drawable, mapView);
        this.activity = activity;
        // Only places with coordinates get a marker, so the markers' indexes are indexes into
        // this list; the markers of an earlier build are dropped.
        this.items = new ArrayList();
        for (Object item : arrayList)
            if (!((GridItem) item).detail.mapInfo.latitude.equals("") && !((GridItem) item).detail.mapInfo.longitude.equals(""))
                this.items.add(item);
        this.activity.overlayItems.clear();
        this.points = new GeoPoint[this.items.size()];
        for (int i = 0; i < this.points.length; i++) {
            if (!((GridItem) this.items.get(i)).detail.mapInfo.latitude.equals("") && !((GridItem) this.items.get(i)).detail.mapInfo.longitude.equals("")) {
                // Decimal degrees are scaled to integer microdegrees, e.g. 39.9042 becomes
                // 39904200. A non-numeric value throws NumberFormatException out of the
                // constructor.
                this.points[i] = new GeoPoint((int) (Double.parseDouble(((GridItem) this.items.get(i)).detail.mapInfo.latitude) * 1.0E6d), (int) (Double.parseDouble(((GridItem) this.items.get(i)).detail.mapInfo.longitude) * 1.0E6d));
                // overlayItems, points and items stay index-aligned, and onTap(int) relies on
                // that.
                this.activity.overlayItems.add(new OverlayItem(this.points[i], "", ""));
            }
        }
    }

    /**
     * i is a marker index, which is also an index into items.
     */
    @Override
    protected final boolean onTap(int i) {
        // Second tap on the marker that is already selected.
        if (CListMapActivity.getSelectedIndex(this.activity) == i) {
            GridItem gridItem = (GridItem) this.items.get(CListMapActivity.getSelectedIndex(this.activity));
            if (gridItem.actions != null && gridItem.actions.size() > 0) {
                // Defaults to the first action when none is flagged as selected. Items with no
                // actions do nothing.
                ActionItem actionItem = (ActionItem) gridItem.actions.get(0);
                for (int i2 = 0; i2 < gridItem.actions.size(); i2++) {
                    if (((ActionItem) gridItem.actions.get(i2)).selected) {
                        actionItem = (ActionItem) gridItem.actions.get(i2);
                        break;
                    }
                }
                if (actionItem != null) {
                    // Clearing the selection means the next tap on this marker shows the popup
                    // again instead of repeating the action.
                    CListMapActivity.setSelectedIndex(this.activity, -1);
                    // Type 16 opens the card screen with this place's map info. Every other type
                    // goes to the shared action handler.
                    if (actionItem.actionType == 16) {
                        Intent intent = new Intent(this.activity, MapCardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mapitem", gridItem.detail.mapInfo);
                        intent.putExtras(bundle);
                        this.activity.startActivity(intent);
                    } else {
                        ActionHandler.handle(this.activity, actionItem);
                    }
                }
            }
        } else {
            // Tap on any other marker: move the popup onto it, show its title and make it the
            // selected marker.
            MapView.LayoutParams layoutParams = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, ((OverlayItem) this.activity.overlayItems.get(i)).getPoint(), 1);
            CListMapActivity.mapView.updateViewLayout(CListMapActivity.popupView, layoutParams);
            CListMapActivity.popupView.setVisibility(View.VISIBLE);
            this.titleView = (TextView) CListMapActivity.popupView.findViewById(R.id.ItemTitle);
            this.titleView.setText(((GridItem) this.items.get(i)).detail.mapInfo.title);
            CListMapActivity.setSelectedIndex(this.activity, i);
        }
        return true;
    }

    /**
     * The popup is hidden before the superclass handles the tap. A marker hit that reaches
     * onTap(int) may show it again.
     */
    @Override
    public final boolean onTap(GeoPoint geoPoint, MapView mapView) {
        CListMapActivity.popupView.setVisibility(View.GONE);
        return super.onTap(geoPoint, mapView);
    }
}
