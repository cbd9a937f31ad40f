package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.PersonDetailPageActivity;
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
        inflate(paramContext, 2130903061, this);

        // Inner mode must be recorded before the branch below, which reads it to decide whether to
        // build the title bar.
        PersonDetailPageActivity.setInnerMode(paramPersonDetailPageActivity, paramPersonDetailPageActivity.getIntent().getBooleanExtra("InnerMode", false));
        PersonDetailPageActivity.setScrollView(paramPersonDetailPageActivity, (MyScrollView)findViewById(2131296323));
        PersonDetailPageActivity.setInfoLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296378));
        PersonDetailPageActivity.setAvatarView(paramPersonDetailPageActivity, (ImageView)findViewById(2131296379));
        PersonDetailPageActivity.setNameView(paramPersonDetailPageActivity, (TextView)findViewById(2131296380));
        PersonDetailPageActivity.setTopButton(paramPersonDetailPageActivity, (TextView)findViewById(2131296381));
        PersonDetailPageActivity.setBottomButton(paramPersonDetailPageActivity, (TextView)findViewById(2131296382));
        PersonDetailPageActivity.setGenderView(paramPersonDetailPageActivity, (ImageView)findViewById(2131296383));
        PersonDetailPageActivity.setSubtitleView(paramPersonDetailPageActivity, (TextView)findViewById(2131296384));
        PersonDetailPageActivity.setIntroView(paramPersonDetailPageActivity, (TextView)findViewById(2131296385));
        PersonDetailPageActivity.setFirstStatLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296386));
        PersonDetailPageActivity.setFirstStatCountView(paramPersonDetailPageActivity, (TextView)findViewById(2131296387));
        PersonDetailPageActivity.setFirstStatLabelView(paramPersonDetailPageActivity, (TextView)findViewById(2131296388));
        PersonDetailPageActivity.setSecondStatLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296389));
        PersonDetailPageActivity.setSecondStatCountView(paramPersonDetailPageActivity, (TextView)findViewById(2131296390));
        PersonDetailPageActivity.setSecondStatLabelView(paramPersonDetailPageActivity, (TextView)findViewById(2131296391));
        PersonDetailPageActivity.setThirdStatLayout(paramPersonDetailPageActivity, (RelativeLayout)findViewById(2131296392));
        PersonDetailPageActivity.setThirdStatCountView(paramPersonDetailPageActivity, (TextView)findViewById(2131296393));
        PersonDetailPageActivity.setThirdStatLabelView(paramPersonDetailPageActivity, (TextView)findViewById(2131296394));
        PersonDetailPageActivity.setListView(paramPersonDetailPageActivity, (MyListView)findViewById(2131296395));
        // A 1px divider is set once here; the adapter does not change it.
        PersonDetailPageActivity.getListView(paramPersonDetailPageActivity).setDividerHeight(1);
        PersonDetailPageActivity.setMoreButton(paramPersonDetailPageActivity, (Button)findViewById(2131296396));

        // In inner mode the page is embedded without its own title bar. A scroll touch then only
        // hides the shared menu bar of the group.
        if (PersonDetailPageActivity.isInnerMode(paramPersonDetailPageActivity))
        	PersonDetailPageActivity.getScrollView(paramPersonDetailPageActivity).setOnTouchListener(new ScrollTouchListener(this, paramPersonDetailPageActivity));
        else
        {
        	// initView must run before leftLayout, titlebar and the buttons are used, since those
        	// fields are filled by it.
        	paramPersonDetailPageActivity.initView();
        	paramPersonDetailPageActivity.leftLayout.setVisibility(0);
        	paramPersonDetailPageActivity.titlebar.setVisibility(0);
        	paramPersonDetailPageActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
        	paramPersonDetailPageActivity.btn_left.setOnClickListener(new BackClickListener(this, paramPersonDetailPageActivity));
        	paramPersonDetailPageActivity.btn_menu.setOnClickListener(new MenuClickListener(this, paramPersonDetailPageActivity));
        	paramPersonDetailPageActivity.titlebar.setOnTouchListener(new TitleTouchListener(this, paramPersonDetailPageActivity));
        	PersonDetailPageActivity.getScrollView(paramPersonDetailPageActivity).setOnTouchListener(new ContentTouchListener2(this, paramPersonDetailPageActivity));
        }
        
        PersonDetailPageActivity.setProgressDialog(paramPersonDetailPageActivity, new ProgressDialog(paramPersonDetailPageActivity));
        // Style 0 is the spinner style. The dialog can be dismissed by back or by touching
        // outside, which does not stop the load thread.
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setProgressStyle(0);
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setMessage(paramPersonDetailPageActivity.getString(2131165363));
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setCancelable(true);
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).setCanceledOnTouchOutside(true);
        PersonDetailPageActivity.getProgressDialog(paramPersonDetailPageActivity).show();
        // The load runs off the UI thread, and its result is expected to come back through a
        // Runnable such as PersonDetailUpdater.
        new Thread(PersonDetailPageActivity.getLoadRunnable(paramPersonDetailPageActivity)).start();
    }
}
