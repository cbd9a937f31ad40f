/*
 * Restarts the gallery activity's list at page one with the tapped image's params. It shows a new
 * spinner dialog while a background thread runs the activity's load runnable.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.prirelio.client1526665.CListGalleryActivity;
import cn.prirelio.client1526665.R;

final class GalleryImageClickListener implements View.OnClickListener {
	private CategoryItem item;
	private GalleryImageAdapter adapter;
	    GalleryImageClickListener(GalleryImageAdapter adapter, CategoryItem item)  {
	      this.adapter = adapter;
	      this.item = item;
	    }

	    public final void onClick(View view)
	    {
	      CListGalleryActivity.hideKeyboard(this.adapter.activity);
	      // The page and extraParams are set before the load thread starts, so that thread sees
	      // the new values.
	      this.adapter.activity.page = 1;
	      this.adapter.activity.actionItem.extraParams = this.item.params;
	      
	      CListGalleryActivity.setClearList(this.adapter.activity, true);      
	      // A new dialog is built on the clicked view's context and stored on the activity. Retry
	      // paths that later call activity.progressDialog.show() then show this dialog.
	      this.adapter.activity.progressDialog = new ProgressDialog(view.getContext());
	      this.adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
	      this.adapter.activity.progressDialog.setMessage(view.getContext().getString(R.string.common_loading));
	      this.adapter.activity.progressDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
	      this.adapter.activity.progressDialog.setCanceledOnTouchOutside(true);// 设置在点击Dialog外是否取消Dialog进度条
	      this.adapter.activity.progressDialog.show();
	      new Thread(CListGalleryActivity.getLoadRunnable(this.adapter.activity)).start();
	    }
}
