package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import cn.prirelio.client1526665.UserInfoActivity;

/**
 * Logs out without asking: forgets the login string, the stored user and the cached server
 * replies, after the screen has closed.
 */
final class LogoutTask extends AsyncTask<Object, Object, Object> {
	final Context context;

	LogoutTask(UserInfoActivity activity) {
		// The application context is kept because the work runs after the activity has closed.
		context = activity.getApplicationContext();
	}

	@Override
	protected Object doInBackground(Object... params) {
		AppConfig.loginString = "";
		context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", "").putString("username", "").putString("password", "").commit();
		// The cache is cleared while holding its own monitor, so threads synchronizing on it never
		// see it half-cleared.
		synchronized (FileDownloader.cache) {
			FileDownloader.cache.clear();
		}
		return null;
	}
}
