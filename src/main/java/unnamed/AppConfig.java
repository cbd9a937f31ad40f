package unnamed;

import android.content.Context;

import cn.prirelio.client1526665.R;

import java.net.URLEncoder;

/**
 * Where the server is and the query parameters that every request carries.
 */
public class AppConfig {
	public static String pageExtension = "aspx";
	public static String loginString = "";

	/** The server's address: the given host, or the server_url setting when it is empty. */
	public static String getServerUrl(Context context, String host) {
		if (host != null && !host.equals(""))
			return host;
		return context.getString(R.string.server_url);
	}

	/** Common parameters, starting with "&". */
	public static String getUrlParams(Context context) {
		return "&Platform=" + context.getString(R.string.Platform) + "&LoginStr=" + URLEncoder.encode(loginString);
	}
}
