package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * HTTP GET of a server's reply: as text, as bytes, or into a file; and a POST of a file or of form fields.
 */
public class FileDownloader {
	/**
	 * Maps a url to {fetch time in ms as a Long, body as a String}. Every read and write locks the
	 * map itself.
	 */
	static final HashMap<String, Object[]> cache = new HashMap<String, Object[]>();

	/**
	 * The body as UTF-8 text. With useCache a reply fetched less than cacheSeconds ago is given
	 * again; checkStatus makes a status other than 200 throw.
	 */
	public static String getContent(Context context, String url, int cacheSeconds, boolean useCache, boolean checkStatus) throws Exception {
		synchronized (cache) {
			Object[] hit = cache.get(url);
			// Example: with cacheSeconds 60, a body fetched 59,999 ms ago is served again. The
			// 1000L keeps the multiplication in long.
			if (useCache && hit != null && System.currentTimeMillis() - (Long) hit[0] < cacheSeconds * 1000L)
				return (String) hit[1];
		}
		// The fetch runs outside the lock, so two callers may fetch the same url at once; the
		// later put wins.
		String body = new String(getBytes(url, checkStatus), "UTF-8");
		// Without useCache, the cache is neither read nor written.
		if (useCache) {
			synchronized (cache) {
				cache.put(url, new Object[] { System.currentTimeMillis(), body });
			}
		}
		return body;
	}

	public static byte[] getBytes(String url, boolean checkStatus) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(url, out, checkStatus, null);
		return out.toByteArray();
	}

	/** Saves the body at savePath and returns the path. */
	public static String download(Context context, String url, String savePath) throws Exception {
		// Opening the file creates or truncates it before any request is made; a failed download
		// leaves whatever was written so far.
		OutputStream out = new FileOutputStream(savePath);
		try {
			copy(url, out, true, null);
		} finally {
			out.close();
		}
		return savePath;
	}

	/** The reply to an HTTP POST of the file's bytes, as UTF-8 text; a status other than 200 throws. */
	public static String post(String url, File body) throws Exception {
		return post(url, new FileInputStream(body));
	}

	/** The same for form fields ("a=1&b=2"), such as passwords, which stay out of the address. */
	public static String post(String url, String form) throws Exception {
		return post(url, new ByteArrayInputStream(form.getBytes("UTF-8")));
	}

	static String post(String url, InputStream body) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(url, out, true, body);
		return new String(out.toByteArray(), "UTF-8");
	}

	/** The reply's body into out; with a body to send, the request is a POST of it. */
	static void copy(String url, OutputStream out, boolean checkStatus, InputStream body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Both timeouts are in ms: 15 s to connect and 30 s per read. When either runs out, a
		// SocketTimeoutException is thrown.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		try {
			if (body != null) {
				connection.setDoOutput(true);
				OutputStream request = connection.getOutputStream();
				pipe(body, request);
				// The request body must be fully written and closed before getResponseCode sends
				// it and reads the reply.
				body.close();
				request.close();
			}
			int status = connection.getResponseCode();
			if (checkStatus && status != 200)
				throw new Exception("HTTP " + status + ": " + url);
			// Statuses of 400 and up put their body in getErrorStream, which may be null. Without
			// checkStatus, that body is copied as the reply.
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in != null)
				pipe(in, out);
		} finally {
			// Runs on every path, including when a status is rejected.
			connection.disconnect();
		}
	}

	static void pipe(InputStream in, OutputStream out) throws Exception {
		byte[] buffer = new byte[8192];
		// The loop stops at the end of the stream, where read returns -1.
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
	}
}
