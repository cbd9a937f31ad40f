/*
 * Builds the login screen: inflates the layout into itself, sets up the activity's shared title
 * bar with a back button, a menu toggle and touch handlers that close the menu, and wires the
 * submit button to LoginClickListener with the two input fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.LoginActivity;
import cn.prirelio.client1526665.R;

public final class LoginLayout extends RelativeLayout
{
	final LoginActivity activity;
	public LoginLayout(LoginActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
		inflate(context, R.layout.login, this);
		activity.initView();
		activity.leftLayout.setVisibility(View.VISIBLE);
		activity.titlebar.setVisibility(View.VISIBLE);
		activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
		activity.btn_left.setOnClickListener(new LoginBackClickListener(this, activity));
		activity.btn_menu.setOnClickListener(new LoginMenuClickListener(this, activity));
		// Touching the title bar or the body only hides the menu; those listeners return false, so
		// the touch still reaches the views.
		activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, activity));
		setOnTouchListener(new LoginLayoutTouchListener(this, activity));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(getResources().getString(R.string.login_title));
		EditText usernameEdit = (EditText)findViewById(R.id.username);
		EditText passwordEdit = (EditText)findViewById(R.id.password);
		((TextView)findViewById(R.id.login_submit)).setOnClickListener(new LoginClickListener(this, activity, usernameEdit, passwordEdit));
	}
}
