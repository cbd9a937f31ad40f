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

	LoginRunnable(LoginClickListener paramLoginClickListener, String paramString1, String paramString2)
	{
		this.listener = paramLoginClickListener;
		this.username = paramString1;
		this.password = paramString2;
	}
	public final void run()
	{
		try
		{
			LoginActivity localLoginActivity = this.listener.layout.activity;
			String str1 = this.username;
			String str2 = this.password;
			String str3 = AppConfig.getServerUrl(localLoginActivity, "") + "/passport/UserLogin." + AppConfig.pageExtension + "?" + "u=" + URLEncoder.encode(str1) + AppConfig.getUrlParams(localLoginActivity);
			LoginResponse localLoginResponse = new LoginResponse(FileDownloader.post(str3, "p=" + URLEncoder.encode(str2)));
			if (localLoginResponse.status.success)
			{
				AppConfig.loginString = localLoginResponse.loginString;
				SharedPreferences.Editor localEditor = localLoginActivity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				localEditor.putString("loginstr", localLoginResponse.loginString);
				localEditor.putString("username", this.username);
				localEditor.putString("password", "");
				localEditor.commit();
				localLoginActivity.setResult(-1);
				localLoginActivity.finish();
			}else{
				LoginActivity.getHandler(localLoginActivity).post(new LoginToastRunnable(this, localLoginResponse));
			}
		}catch (Exception localException){
			LoginActivity.getHandler(this.listener.layout.activity).post(new LoginErrorRunnable(this, localException));
		}
	}
}
