/*
 * Reacts to a tap on a payment row by reading that row's type. Type 1 checks whether the payment
 * plug-in package is installed: if not, it shows a progress dialog and downloads the plug-in on a
 * background thread; if so, it runs a PayTask. Type 2 only shows a toast, and any other type does
 * nothing.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import cn.prirelio.client1526665.R;

import java.util.List;

  final class PayItemClickListener implements View.OnClickListener {
    private PayListAdapter adapter;
    /**
     * Index into adapter.items, fixed when the row view was built.
     */
    private int position;
    
    PayItemClickListener(PayListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }
    
    public final void onClick(View v) {
      switch (((PayItem) adapter.items.get(position)).type) {
        case 1: {// AliPay 类型
          // 安装无线支付
          AlipayChecker ac = new AlipayChecker(adapter.activity);
          PackageManager pa = ac.context.getPackageManager(); 
          // Flag 0 asks for basic package info only; the loop below stops at the first
          // case-insensitive name match.
          List pai = pa.getInstalledPackages(0);
          boolean isInstalled = false;
          for (int i=0; i < pai.size(); ++i) {
            PackageInfo pi = (PackageInfo)pai.get(i);
            if (pi.packageName.equalsIgnoreCase("com.alipay.android.app")) {
              isInstalled = true;
              break;
            }
          }
          if (!isInstalled) {
            // The plug-in is saved as temp.apk in the app's cache directory, and the progress
            // dialog is kept on the checker, which is handed to the download task.
            String filename = ac.context.getCacheDir().getAbsolutePath() + "/temp.apk";
            ac.dialog = ApiClient.showProgress(ac.context, null, ac.context.getString(R.string.isDownloadingPlug), false);
            //在新线程中下载
            new Thread(new ApkDownloadTask(ac, filename)).start();
          }
          if (isInstalled) {
              PayTask pt = new PayTask(
                  adapter.activity,
                  adapter.activity.item,
                  adapter.context,
                  ((PayItem)adapter.items.get(position)).type
              );
              pt.execute();
          }
          break;
        }
        case 2: {
          Toast.makeText(adapter.activity, adapter.activity.getString(R.string.paytypeutil), Toast.LENGTH_SHORT).show();
          break;
        }
      }
    }
  }
