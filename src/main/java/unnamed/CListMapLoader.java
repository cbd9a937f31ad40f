/*
 * Loads the list request through ApiClient.loadPage, stores the returned grid items on the
 * activity, and posts a MapCenterTask centred on the first item's coordinates. Any failure,
 * including an empty item list, is only printed.
 */
package unnamed;

import cn.prirelio.client1526665.CListMapActivity;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class CListMapLoader implements Runnable
	{
		final CListMapActivity activity;
		
		public CListMapLoader(CListMapActivity activity) {
			this.activity = activity;
		}
	
	@Override
	public final void run() {
		try {
			this.activity.listResult = ApiClient.loadPage(this.activity, this.activity.listRequest, 1, 0, false);
			if (this.activity.listResult.status.success) {
				CListMapActivity.setEntries(this.activity, this.activity.listResult.gridItems);
				// Degree strings are scaled to integer millionths, so "39.5" becomes 39500000, and
				// GeoPoint takes the latitude first.
				int lon1 = (int) (1000000 * Double.parseDouble(((GridItem) CListMapActivity.getEntries(this.activity)
						.get(0)).detail.mapInfo.longitude));
				int lat1 = (int) (1000000 * Double.parseDouble(((GridItem) CListMapActivity.getEntries(this.activity)
						.get(0)).detail.mapInfo.latitude));
				GeoPoint point = new GeoPoint(lat1, lon1);
				CListMapActivity.getHandler(this.activity).post(new MapCenterTask(this, point));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
