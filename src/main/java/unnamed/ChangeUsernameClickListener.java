/*
 * Holds the password and new-name fields and, on each click, starts a new thread running
 * ChangeUsernameRequest, which reads both fields and keeps the network call off the click thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.prirelio.client1526665.ChangeUsernameActivity;

final class ChangeUsernameClickListener implements View.OnClickListener {
	
	final ChangeUsernameLayout owner;
	final EditText passwordField;
	final EditText nameField;
	
	ChangeUsernameClickListener(ChangeUsernameLayout owner, ChangeUsernameActivity context,
			EditText passwordField, EditText nameField) {
		this.owner = owner;
		this.passwordField = passwordField;
		this.nameField = nameField;
	}
	
	@Override
	public final void onClick(View view) {
		new Thread(new ChangeUsernameRequest(this)).start();
	}
	
}
