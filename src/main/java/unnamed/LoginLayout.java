package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.LoginActivity;

public final class LoginLayout extends RelativeLayout
{
	final LoginActivity activity;
	public LoginLayout(LoginActivity paramLoginActivity, Context paramContext)
	{
		super(paramContext);
		this.activity = paramLoginActivity;
		inflate(paramContext, 2130903082, this);
		paramLoginActivity.initView();
		paramLoginActivity.leftLayout.setVisibility(0);
		paramLoginActivity.titlebar.setVisibility(0);
		paramLoginActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
		paramLoginActivity.btn_left.setOnClickListener(new LoginBackClickListener(this, paramLoginActivity));
		paramLoginActivity.btn_menu.setOnClickListener(new LoginMenuClickListener(this, paramLoginActivity));
		paramLoginActivity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, paramLoginActivity));
		setOnTouchListener(new LoginLayoutTouchListener(this, paramLoginActivity));
		paramLoginActivity.menuBar.setlistAdapter(paramLoginActivity, null);
		paramLoginActivity.titleText.setText(getResources().getString(2131165327));
		EditText localEditText1 = (EditText)findViewById(2131296359);
		EditText localEditText2 = (EditText)findViewById(2131296441);
		((TextView)findViewById(2131296442)).setOnClickListener(new LoginClickListener(this, paramLoginActivity, localEditText1, localEditText2));
	}
}
