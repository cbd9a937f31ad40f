/*
 * On click, hides the detail page's menu and opens AlbumActivity with the activity's picture array
 * under the "piclist" extra, the same array whose first entry the binder showed as the thumbnail.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.AlbumActivity;
import cn.prirelio.client1526665.CommodityDetailPageActivity;

final class CommodityPicClickListener implements View.OnClickListener {
	
	private CommodityDetailBinder outer;
	
	CommodityPicClickListener(CommodityDetailBinder outerb) {
		this.outer = outerb;
	}

	@Override
	public final void onClick(View v) {
		CommodityDetailPageActivity.hideMenu(this.outer.activity);
		Intent intent = new Intent(this.outer.activity, AlbumActivity.class);
		intent.putExtra("piclist", CommodityDetailPageActivity.getPictures(this.outer.activity));
		this.outer.activity.startActivity(intent);
	}
	
}
