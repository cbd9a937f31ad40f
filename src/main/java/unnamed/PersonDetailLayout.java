/*
 * Builds the person detail screen and starts its first load. The constructor inflates the
 * persondetail layout into itself and hands each view it finds to the activity through the
 * activity's static setters. It then wires touch and click handlers, which differ between inner
 * mode and standalone mode. Last, it shows a progress dialog and starts the activity's load
 * runnable on a new thread. The order matters: every view is registered before the load thread
 * starts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.PersonDetailPageActivity;
import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.MyListView;
import cn.prirelio.client1526665.component.MyScrollView;

public final class PersonDetailLayout extends RelativeLayout
{
	/**
	 * Package-visible so the back, menu, title and scroll listeners reach the activity through
	 * this layout.
	 */
	final PersonDetailPageActivity detailActivity;
	
    public PersonDetailLayout(PersonDetailPageActivity detailActivity, Context context)
    {
        super(context);
        this.detailActivity = detailActivity;
        // Inflating with this view as the root attaches the layout's children here, so the
        // findViewById calls below search them.
        inflate(context, R.layout.persondetail, this);

        // InnerMode comes from the launching intent and defaults to false. It decides below
        // whether this screen sets up its own title bar.
        PersonDetailPageActivity.setInnerMode(detailActivity, detailActivity.getIntent().getBooleanExtra("InnerMode", false));
        PersonDetailPageActivity.setScrollView(detailActivity, (MyScrollView)findViewById(R.id.person_scroll));
        PersonDetailPageActivity.setInfoLayout(detailActivity, (RelativeLayout)findViewById(R.id.person_info_layout));
        PersonDetailPageActivity.setAvatarView(detailActivity, (ImageView)findViewById(R.id.person_avatar));
        PersonDetailPageActivity.setNameView(detailActivity, (TextView)findViewById(R.id.person_name));
        PersonDetailPageActivity.setTopButton(detailActivity, (TextView)findViewById(R.id.person_top_button));
        PersonDetailPageActivity.setBottomButton(detailActivity, (TextView)findViewById(R.id.person_bottom_button));
        PersonDetailPageActivity.setGenderView(detailActivity, (ImageView)findViewById(R.id.person_gender));
        PersonDetailPageActivity.setSubtitleView(detailActivity, (TextView)findViewById(R.id.person_subtitle));
        PersonDetailPageActivity.setIntroView(detailActivity, (TextView)findViewById(R.id.person_intro));
        PersonDetailPageActivity.setFirstStatLayout(detailActivity, (RelativeLayout)findViewById(R.id.first_stat_layout));
        PersonDetailPageActivity.setFirstStatCountView(detailActivity, (TextView)findViewById(R.id.first_stat_count));
        PersonDetailPageActivity.setFirstStatLabelView(detailActivity, (TextView)findViewById(R.id.first_stat_label));
        PersonDetailPageActivity.setSecondStatLayout(detailActivity, (RelativeLayout)findViewById(R.id.second_stat_layout));
        PersonDetailPageActivity.setSecondStatCountView(detailActivity, (TextView)findViewById(R.id.second_stat_count));
        PersonDetailPageActivity.setSecondStatLabelView(detailActivity, (TextView)findViewById(R.id.second_stat_label));
        PersonDetailPageActivity.setThirdStatLayout(detailActivity, (RelativeLayout)findViewById(R.id.third_stat_layout));
        PersonDetailPageActivity.setThirdStatCountView(detailActivity, (TextView)findViewById(R.id.third_stat_count));
        PersonDetailPageActivity.setThirdStatLabelView(detailActivity, (TextView)findViewById(R.id.third_stat_label));
        PersonDetailPageActivity.setListView(detailActivity, (MyListView)findViewById(R.id.person_list));
        // The list gets a divider one pixel high.
        PersonDetailPageActivity.getListView(detailActivity).setDividerHeight(1);
        PersonDetailPageActivity.setMoreButton(detailActivity, (Button)findViewById(R.id.person_more));

        // In inner mode, touching the scroll view hides the group's shared menu bar and no title
        // bar is set up. Otherwise the activity's own title bar gets back and menu handlers, and
        // touches on the title bar or the scroll view hide the activity's menu bar.
        if (PersonDetailPageActivity.isInnerMode(detailActivity))
        	PersonDetailPageActivity.getScrollView(detailActivity).setOnTouchListener(new ScrollTouchListener(this, detailActivity));
        else
        {
        	// initView is called before the title bar fields below are used.
        	detailActivity.initView();
        	detailActivity.leftLayout.setVisibility(View.VISIBLE);
        	detailActivity.titlebar.setVisibility(View.VISIBLE);
        	detailActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
        	detailActivity.btn_left.setOnClickListener(new BackClickListener(this, detailActivity));
        	detailActivity.btn_menu.setOnClickListener(new MenuClickListener(this, detailActivity));
        	detailActivity.titlebar.setOnTouchListener(new TitleTouchListener(this, detailActivity));
        	PersonDetailPageActivity.getScrollView(detailActivity).setOnTouchListener(new PersonDetailScrollTouchListener(this, detailActivity));
        }
        
        // Style 0 is the spinner style. Back or an outside touch can cancel the dialog, which only
        // closes it; no cancel listener here stops the load thread.
        PersonDetailPageActivity.setProgressDialog(detailActivity, new ProgressDialog(detailActivity));
        PersonDetailPageActivity.getProgressDialog(detailActivity).setProgressStyle(0);
        PersonDetailPageActivity.getProgressDialog(detailActivity).setMessage(detailActivity.getString(R.string.person_loading));
        PersonDetailPageActivity.getProgressDialog(detailActivity).setCancelable(true);
        PersonDetailPageActivity.getProgressDialog(detailActivity).setCanceledOnTouchOutside(true);
        PersonDetailPageActivity.getProgressDialog(detailActivity).show();
        // The dialog is shown before the load starts, so it is already visible while the load runs
        // off the UI thread.
        new Thread(PersonDetailPageActivity.getLoadRunnable(detailActivity)).start();
    }
}
