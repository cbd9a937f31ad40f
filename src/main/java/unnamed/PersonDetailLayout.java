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

/**
 * Inflates the person detail page and stores each child view on the activity. Constructing it also
 * shows a progress dialog and starts the first load.
 */
public final class PersonDetailLayout extends RelativeLayout
{
	final PersonDetailPageActivity detailActivity;
	
    public PersonDetailLayout(PersonDetailPageActivity paramPersonDetailPageActivity, Context paramContext)
    {
        super(paramContext);
        this.detailActivity = paramPersonDetailPageActivity;
        // The view must be inflated before any findViewById call below, or every lookup returns
        // null.
        inflate(paramContext, R.layout.persondetail, this);

        // Inner mode must be recorded before the branch below, which reads it to decide whether to
        // build the title bar.
        PersonDetailPageActivity.setInnerMode(paramPersonDetailPageActivity, paramPersonDetailPageActivity.getIntent().getBooleanExtra("InnerMode", false));
        PersonDetailPageActivity.setScrollView(paramPersonDetailPageActivity, (MyScrollView)findViewById(R.id.person_scroll));
        PersonDetailPageActivity.setInfoLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(R.id.person_info_layout));
        PersonDetailPageActivity.setAvatarView(paramPersonDetailPageActivity, (ImageView)findViewById(R.id.person_avatar));
        PersonDetailPageActivity.setNameView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.person_name));
        PersonDetailPageActivity.setTopButton(paramPersonDetailPageActivity, (TextView)findViewById(R.id.person_top_button));
        PersonDetailPageActivity.setBottomButton(paramPersonDetailPageActivity, (TextView)findViewById(R.id.person_bottom_button));
        PersonDetailPageActivity.setGenderView(paramPersonDetailPageActivity, (ImageView)findViewById(R.id.person_gender));
        PersonDetailPageActivity.setSubtitleView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.person_subtitle));
        PersonDetailPageActivity.setIntroView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.person_intro));
        PersonDetailPageActivity.setFirstStatLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(R.id.first_stat_layout));
        PersonDetailPageActivity.setFirstStatCountView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.first_stat_count));
        PersonDetailPageActivity.setFirstStatLabelView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.first_stat_label));
        PersonDetailPageActivity.setSecondStatLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(R.id.second_stat_layout));
        PersonDetailPageActivity.setSecondStatCountView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.second_stat_count));
        PersonDetailPageActivity.setSecondStatLabelView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.second_stat_label));
        PersonDetailPageActivity.setThirdStatLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(R.id.third_stat_layout));
        PersonDetailPageActivity.setThirdStatCountView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.third_stat_count));
        PersonDetailPageActivity.setThirdStatLabelView(paramPersonDetailPageActivity, (TextView)findViewById(R.id.third_stat_label));
        PersonDetailPageActivity.setListView(paramPersonDetailPageActivity, (MyListView)findViewById(R.id.person_list));
        // A 1px divider is set once here; the adapter does not change it.
        PersonDetailPageActivity.getListView(paramPersonDetailPageActivity).setDividerHeight(1);
        PersonDetailPageActivity.setMoreButton(paramPersonDetailPageActivity, (Button)findViewById(R.id.person_more));

        // In inner mode the page is embedded without its own title bar. A scroll touch then only
        // hides the shared menu bar of the group.
        if (PersonDetailPageActivity.isInnerMode(paramPersonDetailPageActivity))
        	PersonDetailPageActivity.getScrollView(paramPersonDetailPageActivity).setOnTouchListener(new ScrollTouchListener(this, paramPersonDetailPageActivity));
        else
        {
        	// initView must run before leftLayout, titlebar and the buttons are used, since those
        	// fields are filled by it.
        	paramPersonDetailPageActivity.initView();
        	paramPersonDetailPageActivity.leftLayout.setVisibility(View.VISIBLE);
        	paramPersonDetailPageActivity.titlebar.setVisibility(View.VISIBLE);
        	paramPersonDetailPageActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
        	paramPersonDetailPageActivity.btn_left.setOnClickListener(new BackClickListener(this, paramPersonDetailPageActivity));
        	paramPersonDetailPageActivity.btn_menu.setOnClickListener(new MenuClickListener(this, paramPersonDetailPageActivity));
        	paramPersonDetailPageActivity.titlebar.setOnTouchListener(new TitleTouchListener(this, paramPersonDetailPageActivity));
        	PersonDetailPageActivity.getScrollView(paramPersonDetailPageActivity).setOnTouchListener(new PersonDetailScrollTouchListener(this, paramPersonDetailPageActivity));
        }
        
        PersonDetailPageActivity.setProgressDialog(paramPersonDetailPageActivity, new ProgressDialog(paramPersonDetailPageActivity));
        // Style 0 is the spinner style. The dialog can be dismissed by back or by touching
        // outside, which does not stop the load thread.
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setProgressStyle(0);
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setMessage(paramPersonDetailPageActivity.getString(R.string.person_loading));
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setCancelable(true);
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setCanceledOnTouchOutside(true);
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).show();
        // The load runs off the UI thread, and its result is expected to come back through a
        // Runnable such as PersonDetailUpdater.
        new Thread(PersonDetailPageActivity.getLoadRunnable(paramPersonDetailPageActivity)).start();
    }
}
