/*
 * Sends the new user name in the URL query and the password as a POST body, then posts the
 * server's message to the activity's handler. On success it stores the returned login string in
 * AppConfig and in the "login" preferences along with the new name, then finishes the activity.
 * Any exception is posted as an error runnable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.prirelio.client1526665.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameRequest implements Runnable {
	
	final ChangeUsernameClickListener holder;
	
	ChangeUsernameRequest(ChangeUsernameClickListener holderParam) {
		this.holder = holderParam;
	}
	
	@Override
	public final void run() {
		try {
			String password = this.holder.passwordField.getText().toString();
			String newName = this.holder.nameField.getText().toString();
			ChangeUsernameActivity context = this.holder.owner.activity;
			String httpsPagePref = AppConfig.getServerUrl(context, "");
			// URLEncoder turns a name such as "a b" into "a+b" before it joins the query.
			String newUrl = httpsPagePref + "/passport/UserNameEdit"
					+ "." + AppConfig.pageExtension + "?NewUserName=" + URLEncoder.encode(newName) + AppConfig.getUrlParams(context);
			LoginResponse reply = new LoginResponse(FileDownloader.post(newUrl, "PassWord=" + URLEncoder.encode(password)));
			String message = reply.status.message;
			// The message is posted whether or not the change succeeded.
			ChangeUsernameActivity.getHandler(this.holder.owner.activity).post(
					new ChangeUsernameResultRunnable(this, message));
			if (reply.status.success) {
				AppConfig.loginString = reply.loginString;
				SharedPreferences prefs =
						this.holder.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
				SharedPreferences.Editor prefEdit = prefs.edit();
				prefEdit.putString("loginstr", reply.loginString);
				prefEdit.putString("username", newName);
				prefEdit.commit();
				this.holder.owner.activity.finish();
			}
		}
		catch (Exception e1) {
			ChangeUsernameActivity.getHandler(this.holder.owner.activity).post(new
					ChangeUsernameErrorRunnable(this, e1));
		}
	}
	
}
