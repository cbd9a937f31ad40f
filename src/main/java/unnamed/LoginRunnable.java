/*
 * Performs the login request off the main thread, sending the username in the query string and the
 * password in the POST body. On success it stores the returned login string and ends the activity
 * with RESULT_OK. A refused login, or any exception, is posted to the activity's handler so it is
 * shown on the main thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.prirelio.client1526665.LoginActivity;

import java.net.URLEncoder;

final class LoginRunnable
	implements Runnable
{
	final LoginClickListener listener;
	private String username;
	private String password;

	LoginRunnable(LoginClickListener listener, String username, String password)
	{
		this.listener = listener;
		this.username = username;
		this.password = password;
	}
	public final void run()
	{
		try
		{
			LoginActivity activity = this.listener.layout.activity;
			String url = AppConfig.getServerUrl(activity, "") + "/passport/UserLogin." + AppConfig.pageExtension + "?" + "u=" + URLEncoder.encode(this.username) + AppConfig.getUrlParams(activity);
			LoginResponse loginResponse = new LoginResponse(FileDownloader.post(url, "p=" + URLEncoder.encode(this.password)));
			if (loginResponse.status.success)
			{
				AppConfig.loginString = loginResponse.loginString;
				SharedPreferences.Editor editor = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				editor.putString("loginstr", loginResponse.loginString);
				editor.putString("username", this.username);
				// Only the login string and username are kept; the stored password is blanked.
				editor.putString("password", "");
				editor.commit();
				activity.setResult(-1);
				activity.finish();
			}else{
				LoginActivity.getHandler(activity).post(new LoginToastRunnable(this, loginResponse));
			}
		}catch (Exception e){
			LoginActivity.getHandler(this.listener.layout.activity).post(new LoginErrorRunnable(this, e));
		}
	}
}
