package unnamed;

import android.content.Context;

import cn.prirelio.client1526665.R;

import java.net.URLEncoder;

/**
 * Where the server is and the query parameters that every request carries.
 */
public class AppConfig {
	/**
	 * Used as the extension of every server page, e.g. "/content/Detail.aspx".
	 */
	public static String pageExtension = "aspx";
	public static String loginString = "";

	/** The server's address: the given host, or the server_url setting when it is empty. */
	public static String getServerUrl(Context context, String host) {
		// null and "" both fall back to server_url.
		if (host != null && !host.equals(""))
			return host;
		return context.getString(R.string.server_url);
	}

	/** Common parameters, starting with "&": platform, the app's version code and the login string. */
	public static String getUrlParams(Context context) {
		long version = 0;
		try {
			// Any exception leaves the version sent as 0.
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
		} catch (Exception e) {
			ApiClient.log("AppConfig", "version: " + e);
		}
		// The login string is URL-encoded so that '&' or '=' in it cannot split the query.
		return "&Platform=" + context.getString(R.string.Platform) + "&VersionCode=" + version + "&LoginStr=" + URLEncoder.encode(loginString);
	}
}
