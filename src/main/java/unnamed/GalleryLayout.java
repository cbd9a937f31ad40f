/*
 * Builds the gallery activity's content view and starts its first load. It reads the intent's
 * InnerMode flag, sizes the gallery from the display, and wires the gallery's touch, click and
 * selection listeners. Outside inner mode it also sets up the activity's title bar, back button
 * and menu button. It then takes the ActionItem from the intent, shows a spinner dialog and starts
 * the load runnable on a new thread. Everything it assigns on the activity is in place before that
 * thread starts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.CListGalleryActivity;
import cn.prirelio.client1526665.CheckAlarmReceiver;
import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyGallery;

public final class GalleryLayout extends RelativeLayout
{
	final CListGalleryActivity activity;
  public GalleryLayout(final CListGalleryActivity c, final Context mContext)
  {
    super(mContext);
    activity = c;
    inflate(mContext, R.layout.activity_gallery, this);

    activity.innerMode = (activity.getIntent().getBooleanExtra("InnerMode", false));
    // Clears the static unread counter on CheckAlarmReceiver each time a gallery layout is built.
    CheckAlarmReceiver.unreadCount = 0;    
    Display display = activity.getWindowManager().getDefaultDisplay();
    CListGalleryActivity.setScreenWidth(activity, display.getWidth());
    CListGalleryActivity.setGalleryWidth(activity, display.getWidth());
    // The gallery height is 60% of the display height minus 120 px. For example, 1920 gives
    // (int)(0.6 * 1800) = 1080.
    CListGalleryActivity.setGalleryHeight(activity, (int)(0.6D * (display.getHeight()-120)));
    CListGalleryActivity.setGallery(activity, (MyGallery)findViewById(R.id.banner_image));
    
    // Inner mode skips initView and the title-bar wiring and gives the gallery a different touch
    // listener.
    if (activity.innerMode){
    	CListGalleryActivity.getGallery(activity).setOnTouchListener(new InnerGalleryTouchListener(this, activity));
    }else{    	
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.backbtn_style));
        activity.btn_left.setOnClickListener(new GalleryBackClickListener(this, activity));
        activity.btn_menu.setOnClickListener(new GalleryMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new GalleryTitleBarTouchListener(this, activity));
        
        CListGalleryActivity.getGallery(activity).setOnTouchListener(new GalleryTouchListener(this, activity));
    }

    CListGalleryActivity.getGallery(activity).setOnItemClickListener(new GalleryItemClickListener(this, activity));
    CListGalleryActivity.getGallery(activity).setOnItemSelectedListener(new GalleryItemSelectedListener(this, activity));
    // The action item is read from the intent before the load thread starts.
    activity.actionItem = ((ActionItem)activity.getIntent().getSerializableExtra("ActionItem"));
    
    activity.progressDialog = new ProgressDialog(mContext);
    activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
    activity.progressDialog.setMessage(activity.getString(R.string.common_loading));
    activity.progressDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
    activity.progressDialog.setCanceledOnTouchOutside(true);// 设置在点击Dialog外是否取消Dialog进度条
    activity.progressDialog.show();
    
    new Thread(CListGalleryActivity.getLoadRunnable(activity)).start();
  }
}
