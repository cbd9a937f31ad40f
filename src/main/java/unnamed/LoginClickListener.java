package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.prirelio.client1526665.LoginActivity;

final class LoginClickListener
	implements View.OnClickListener
{
	final LoginLayout layout;
	private EditText usernameEdit;
	private EditText passwordEdit;

	LoginClickListener(LoginLayout paramLoginLayout, LoginActivity paramLoginActivity, EditText paramEditText1, EditText paramEditText2)
	{
		this.layout = paramLoginLayout;
		this.usernameEdit = paramEditText1;
		this.passwordEdit = paramEditText2;
	}
	public final void onClick(View paramView)
	{
		String str1 = usernameEdit.getText().toString().trim();
		String str2 = passwordEdit.getText().toString().trim();
		if ((str1 != null) && (str2 != null) && (!str1.equals("")) && (!str2.equals(""))){
			new Thread(new LoginRunnable(this, str1, str2)).start();
		}
	}
}
