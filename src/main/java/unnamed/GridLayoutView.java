/*
 * Root view of the grid screen and the start of its loading flow. It reads the inner-mode flag and
 * the ActionItem from the launching intent. It then sets up either the group touch handler or the
 * activity's own title bar, and sizes the grid columns to about a third of the screen width. After
 * attaching the selection and load-more listeners, it shows a cancelable progress dialog and
 * starts the load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.CheckAlarmReceiver;
import cn.prirelio.client1526665.R;

public final class GridLayoutView extends RelativeLayout {

    final CListGridActivity activity;

    public GridLayoutView(CListGridActivity activity, final Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.grid, this);

        // innerMode decides below whether this screen uses its own title bar and menu or the
        // shared ContentActivityGroup ones; GridDataBindRunnable and ListRefreshRunnable make the
        // same choice.
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
        CheckAlarmReceiver.unreadCount = 0;
        activity.gridView = (GridView)findViewById(R.id.choiceView);
        if(activity.innerMode) {
        	activity.gridView.setOnTouchListener(new GroupTouchListener(GridLayoutView.this, this.activity));
        }else{
        	activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);
            activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.left));
            activity.btn_left.setOnClickListener(new GridBackClickListener(this, this.activity));
            activity.btn_menu.setOnClickListener(new GridMenuClickListener(this, this.activity));
            activity.titlebar.setOnTouchListener(new GridTitleTouchListener(this, this.activity));
            activity.gridView.setOnTouchListener(new GridTouchListener(this, this.activity));
        }
        // The action is read from the intent as a serialized ActionItem before the load thread
        // starts; a missing extra leaves it null.
        activity.actionItem = (ActionItem)activity.getIntent().getSerializableExtra("ActionItem");
        
        final DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// With a 360 dp wide screen, 360 / 3 = 120, and minus 10 gives 110 dp, which dpToPx turns
		// into the pixel width used for both the columns and the square tiles.
		activity.columnWidth=DensityUtil.dpToPx(context, (DensityUtil.getScreenWidthDp(activity)/3)-10);
        
        activity.gridView.setColumnWidth(activity.columnWidth);// 设置列表项宽
        activity.gridView.setOnItemSelectedListener(new GridItemSelectedListener(GridLayoutView.this, this.activity));
        activity.gridView.setOnScrollListener(new GridLoadMoreScrollListener(GridLayoutView.this, this.activity));
        // The dialog can be cancelled or closed by an outside touch, and nothing here stops the
        // load thread when that happens.
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setProgressStyle(0);
        activity.progressDialog.setMessage(activity.getString(R.string.common_loading));
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        activity.progressDialog.show();
        new Thread(CListGridActivity.getLoadTask(activity)).start();
    }
}
