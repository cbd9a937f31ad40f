/*
 * Builds the list activity's content view and starts its first load. It copies UIControl and
 * InnerMode from the intent and finds the list view. Outside inner mode it wires the title bar:
 * back finishes the activity and the menu button toggles the menu bar. A touch on the title bar or
 * the list hides the menu. In inner mode the list gets InnerListTouchListener instead. The
 * intent's ActionItem is stored before the loading view is shown and the load thread starts.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.CheckAlarmReceiver;
import cn.prirelio.client1526665.R;

public final class ListActivityLayout extends RelativeLayout
{
	final CListActivity activity;
  public ListActivityLayout(final CListActivity context, final Context mContext)
  {
    super(mContext);
    this.activity = context;
    inflate(mContext, R.layout.activity_cl, this);
    
    CListActivity.setUiControl(activity, activity.getIntent().getIntExtra("UIControl", 0));
    CListActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
    
    CheckAlarmReceiver.unreadCount = 0;
    activity.listView = ((ListView)findViewById(R.id.listview));
    activity.listView.setDividerHeight(1);
    
    if (CListActivity.isInnerMode(activity)){
        activity.listView.setOnTouchListener(new InnerListTouchListener(this, activity));
    }else{
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.backbtn_style));
        activity.btn_left.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            activity.finish();
          }
        });
        activity.btn_menu.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
            activity.menuBar.toggleMenu();
          }
        });
        // One listener instance serves both the title bar and the list. It returns false so the
        // touch still reaches the view's own scrolling and click handling.
        View.OnTouchListener hideMenu = new View.OnTouchListener() {
          public boolean onTouch(View v, MotionEvent e) {
            activity.menuBar.hideMenu();
            return false;
          }
        };
        activity.titlebar.setOnTouchListener(hideMenu);
        
        activity.listView.setOnTouchListener(hideMenu);
    }
    
    // The scroll listener is set in both modes.
    activity.listView.setOnScrollListener(new ListScrollListener(this, activity));
    
    activity.actionItem = ((ActionItem)activity.getIntent().getSerializableExtra("ActionItem"));
    CListActivity.showLoading(activity);
    new Thread(CListActivity.getLoadRunnable(activity)).start();
  }
}
