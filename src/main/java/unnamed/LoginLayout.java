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
	public LoginLayout(LoginActivity paramLoginActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramLoginActivity;
		inflate(paramContext, R.layout.login, this);
		paramLoginActivity.initView();
		paramLoginActivity.leftLayout.setVisibility(View.VISIBLE);
		paramLoginActivity.titlebar.setVisibility(View.VISIBLE);
		paramLoginActivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
		paramLoginActivity.btn_left.setOnClickListener(new LoginBackClickListener(this, paramLoginActivity));
		paramLoginActivity.btn_menu.setOnClickListener(new LoginMenuClickListener(this, paramLoginActivity));
		paramLoginActivity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, paramLoginActivity));
		setOnTouchListener(new LoginLayoutTouchListener(this, paramLoginActivity));
		paramLoginActivity.menuBar.setlistAdapter(paramLoginActivity, null);
		paramLoginActivity.titleText.setText(getResources().getString(R.string.login_title));
		EditText localEditText1 = (EditText)findViewById(R.id.username);
		EditText localEditText2 = (EditText)findViewById(R.id.password);
		((TextView)findViewById(R.id.login_submit)).setOnClickListener(new LoginClickListener(this, paramLoginActivity, localEditText1, localEditText2));
	}
}
