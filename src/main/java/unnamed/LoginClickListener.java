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

	LoginClickListener(LoginLayout layout, LoginActivity activity, EditText usernameEdit, EditText passwordEdit)
	{
		this.layout = layout;
		this.usernameEdit = usernameEdit;
		this.passwordEdit = passwordEdit;
	}
	public final void onClick(View view)
	{
		String str1 = usernameEdit.getText().toString().trim();
		String str2 = passwordEdit.getText().toString().trim();
		if ((str1 != null) && (str2 != null) && (!str1.equals("")) && (!str2.equals(""))){
			new Thread(new LoginRunnable(this, str1, str2)).start();
		}
	}
}
