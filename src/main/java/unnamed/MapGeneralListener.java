/*
 * Receives network and permission state callbacks from the map library. Each network callback logs
 * its code and shows a long network toast. A permission callback logs its code and, only when the
 * code is 0, shows the same toast and marks the application's map key as not valid.
 */
package unnamed;

import android.widget.Toast;

import cn.prirelio.client1526665.MyApplication;
import cn.prirelio.client1526665.R;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener {
	@Override
	public final void onGetNetworkState(int iError) {
		ApiClient.log("MyGeneralListener", "onGetNetworkState error is " + iError);
		Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.label_network), Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int iError) {
		ApiClient.log("MyGeneralListener", "onGetPermissionState error is " + iError);
		if (iError == 0) {
			Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.label_network), Toast.LENGTH_LONG).show();
			MyApplication.instance.mapKeyValid = false;
		}
	}
}
