/*
 * Root view of the change-username screen. It inflates the form and sets up the activity's title
 * bar with a back button and a menu toggle. Touches on the title bar and on the layout go to their
 * own listeners. The submit control is wired to a listener that receives the old-password and
 * new-username fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.ChangeUsernameActivity;
import cn.prirelio.client1526665.R;

public final class ChangeUsernameLayout extends RelativeLayout {

    final ChangeUsernameActivity activity;

    public ChangeUsernameLayout(ChangeUsernameActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.changeusername, this);
        
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.left));
        activity.btn_left.setOnClickListener(new ChangeUsernameBackListener(this, this.activity));
        activity.btn_menu.setOnClickListener(new ChangeUsernameMenuListener(this, this.activity));
        activity.titlebar.setOnTouchListener(new ChangeUsernameTitleTouchListener(this, this.activity));
        setOnTouchListener(new ChangeUsernameLayoutTouchListener(this, this.activity));
        
        // Null is passed as the action list, since this screen has no loaded page to take actions
        // from.
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.com_changeusername));
        
        EditText oldPassword = (EditText)findViewById(R.id.olduserpassword);
        EditText newUsername = (EditText)findViewById(R.id.newusername);
        
        TextView changeUsernameBtn = (TextView)findViewById(R.id.changeusername);
        // The listener gets the EditText views themselves rather than their text, so it can read
        // whatever the user has typed at the moment of the tap.
        changeUsernameBtn.setOnClickListener(new ChangeUsernameClickListener(this, this.activity, oldPassword, newUsername));
    }
}
