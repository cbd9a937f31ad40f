/*
 * Reads the login form and, when both fields hold text, starts the network login on a new
 * background thread via LoginRunnable.
 */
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
		String username = usernameEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		// Input is trimmed first, so a field of only spaces counts as empty and the tap does
		// nothing; each valid tap starts its own thread.
		if ((username != null) && (password != null) && (!username.equals("")) && (!password.equals(""))){
			new Thread(new LoginRunnable(this, username, password)).start();
		}
	}
}
