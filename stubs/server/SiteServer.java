package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement for the app builder's web server, which can't be had: serves the paths that the app
 * requests from the demo site in site.json and the images beside it, on 127.0.0.1.
 * It listens on port 18526, as the app's server_url setting says.
 */
public class SiteServer {
	public static final int PORT = 18526;
	static final File DIR = new File("stubs/server");
	static HttpServer server;
	JSONObject site;
	/** Users by name (their password), and the user of each login string handed out. */
	final Map<String, String> passwords = new HashMap<>();
	final Map<String, String> sessions = new HashMap<>();
	/** How many shakes of each type were answered. */
	final Map<String, Integer> shakes = new HashMap<>();
	/** How many orders of each item were made. */
	final Map<String, Integer> orders = new HashMap<>();
	/** The forms sent, and the pictures sent with them. */
	final JSONArray submissions = new JSONArray();
	final List<byte[]> pictures = new ArrayList<>();

	public SiteServer() throws Exception {
		site = new JSONObject(new String(Files.readAllBytes(new File(DIR, "site.json").toPath()), "UTF-8"));
		JSONObject users = site.getJSONObject("users");
		for (String name : users.keySet())
			passwords.put(name, users.getString(name));
	}

	/** Starts the server once for this machine; one already listening on the port is used as it is. */
	public static synchronized void ensureStarted() throws Exception {
		if (server != null)
			return;
		try {
			server = new SiteServer().start(PORT);
		} catch (BindException e) {
			server = null;
		}
	}

	/** Stops the server, as when the site can't be reached; ensureStarted starts it again. */
	public static synchronized void stop() {
		if (server != null)
			server.stop(0);
		server = null;
	}

	HttpServer start(int port) throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
		return http;
	}

	void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
			if (path.startsWith("/images/") || path.equals("/utility/ImageShow.ashx")) {
				// ImageShow.ashx gives the original of the image whose address is U.
				String image = path.startsWith("/images/") ? path : q.getOrDefault("U", "").replaceAll("\\?.*", "");
				File file = new File(DIR, "images/" + new File(image).getName());
				if (file.isFile())
					send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
				else
					send(exchange, 404, "text/plain", "no such image".getBytes());
				return;
			}
			if (path.startsWith("/media/") && new File(DIR, "media/" + new File(path).getName()).isFile()) {
				send(exchange, 200, "audio/wav", Files.readAllBytes(new File(DIR, "media/" + new File(path).getName()).toPath()));
				return;
			}
			if (path.equals("/pay/Plugin.apk")) {
				send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(new File(DIR, "pay-plugin.apk").toPath()));
				return;
			}
			if (path.startsWith("/html/") && site.getJSONObject("htmlPages").has(path.substring(6))) {
				send(exchange, 200, "text/html; charset=utf-8", site.getJSONObject("htmlPages").getString(path.substring(6)).getBytes("UTF-8"));
				return;
			}
			String name = path.replaceAll("^/(content|passport|utility|pay)/|\\.[a-z]+$", "");
			if (name.equals("PageScript")) {
				send(exchange, 200, "text/plain; charset=utf-8", site.getJSONObject("scripts").optString(q.getOrDefault("Url", "")).getBytes("UTF-8"));
				return;
			}
			JSONObject reply;
			synchronized (this) {
				reply = reply(name, q, exchange.getRequestBody().readAllBytes());
			}
			if (reply == null) {
				send(exchange, 404, "text/plain", ("no such path: " + path).getBytes());
				return;
			}
			if (!reply.has("status"))
				reply.put("status", status(true, ""));
			send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			try {
				send(exchange, 500, "text/plain", String.valueOf(e).getBytes());
			} catch (Exception ignored) {
			}
		}
	}

	/** The answer to the request for name, with its query q and its body (empty unless a POST). */
	JSONObject reply(String name, Map<String, String> q, byte[] body) throws Exception {
		// The account forms send their passwords in the body, never in the address.
		Map<String, String> fields = name.startsWith("User") ? query(new String(body, "UTF-8")) : null;
		switch (name) {
		case "DynaPage":
			return dynaPage(q);
		case "UserLogin":
			if (!fields.getOrDefault("p", "").equals(passwords.get(q.getOrDefault("u", ""))))
				return failure("Wrong user name or password");
			return session(q.get("u"), "Welcome back");
		case "UserReg": {
			String user = q.getOrDefault("UserName", "");
			if (passwords.containsKey(user))
				return failure("The user name is taken");
			passwords.put(user, fields.getOrDefault("PassWord", ""));
			return session(user, "Registered");
		}
		case "UserNameEdit":
		case "UserPswEdit": {
			String user = sessions.get(q.getOrDefault("LoginStr", ""));
			if (user == null)
				return failure("Please log in first");
			boolean rename = name.equals("UserNameEdit");
			if (!fields.getOrDefault(rename ? "PassWord" : "OldPassWord", "").equals(passwords.get(user)))
				return failure("Wrong password");
			if (!rename) {
				if (fields.getOrDefault("NewPassWord", "").equals(""))
					return failure("The new password is empty");
				passwords.put(user, fields.getOrDefault("NewPassWord", ""));
				return new JSONObject().put("status", status(true, "The password was changed"));
			}
			String newName = q.getOrDefault("NewUserName", "");
			if (newName.equals(""))
				return failure("The new user name is empty");
			if (passwords.containsKey(newName))
				return failure("The user name is taken");
			passwords.put(newName, passwords.remove(user));
			sessions.put(q.get("LoginStr"), newName);
			return new JSONObject().put("status", status(true, "The user name was changed")).put("loginString", q.get("LoginStr"));
		}
		case "Update": {
			JSONObject update = site.getJSONObject("update");
			if (Integer.parseInt(q.getOrDefault("VersionCode", "0")) >= update.getInt("versionCode"))
				return failure("You have the latest version");
			return new JSONObject().put("newVersion", update.get("version")).put("releaseNotes", update.get("notes")).put("downloadUrl", update.get("downloadUrl"));
		}
		case "NewCheck": {
			long last = Long.parseLong(q.getOrDefault("LastID", "0"));
			JSONArray items = site.getJSONArray("newItems");
			JSONObject reply = new JSONObject().put("newCount", 0).put("lastId", String.valueOf(last));
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				if (item.getLong("id") > last) {
					reply.put("newCount", reply.getInt("newCount") + 1).put("content", item.get("title")).put("zhuiType", item.get("zhuiType")).put("zhuiId", item.get("zhuiId"));
					reply.put("lastId", String.valueOf(Math.max(item.getLong("id"), Long.parseLong(reply.getString("lastId")))));
				}
			}
			return reply;
		}
		case "CList":
			return list(q);
		case "GridPage":
			return gridPage(q);
		case "PayList":
		case "PayGet": {
			JSONObject order = site.getJSONObject("pay").getJSONObject("orders").optJSONObject(q.getOrDefault("SourceID", ""));
			if (order == null)
				return failure("The order does not exist");
			if (name.equals("PayList"))
				return new JSONObject().put("methods", order.get("methods"));
			int count = orders.merge(q.get("SourceID"), 1, Integer::sum);
			String info = "partner=\"demo\"&out_trade_no=\"" + q.get("SourceID") + "-" + count + "\"&subject=\"" + order.get("subject") + "\"&total_fee=\""
					+ order.get("price") + "\"&pay_type=\"" + q.getOrDefault("PayType", "") + "\"";
			return new JSONObject().put("orderInfo", info).put("verifyKey", site.getJSONObject("pay").get("verifyKey"));
		}
		case "Shake": {
			JSONArray results = site.getJSONObject("shake").optJSONArray(q.getOrDefault("ShakeType", ""));
			if (results == null)
				return null;
			int count = shakes.merge(q.get("ShakeType"), 1, Integer::sum);
			return new JSONObject().put("gridItems", new JSONArray().put(results.get((count - 1) % results.length())));
		}
		case "ActionForm": {
			JSONObject form = site.getJSONObject("forms").optJSONObject(q.getOrDefault("SourceID", ""));
			return form == null ? failure("The form does not exist") : new JSONObject(form.toString());
		}
		case "ActionSubmit": {
			JSONObject form = site.getJSONObject("forms").optJSONObject(q.getOrDefault("SourceID", ""));
			if (form == null)
				return failure("The form does not exist");
			JSONObject values = new JSONObject();
			StringBuilder said = new StringBuilder();
			JSONArray items = form.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				String field = items.getJSONObject(i).getString("name");
				if (items.getJSONObject(i).optInt("kind") == 2 && body.length > 0) {
					pictures.add(body);
					q.put(field, body.length + " bytes");
				}
				if (q.containsKey(field)) {
					values.put(field, q.get(field));
					said.append(said.length() == 0 ? "" : ", ").append(field).append("=").append(q.get(field));
				}
			}
			submissions.put(values);
			return new JSONObject().put("status", status(true, "Thank you! Received " + said));
		}
		case "Detail": {
			JSONObject page = site.getJSONObject("details").optJSONObject(q.getOrDefault("SourceID", ""));
			return page == null ? null : new JSONObject(page.toString());
		}
		case "DetailGroup": {
			JSONObject group = site.getJSONObject("detailGroups").optJSONObject(q.getOrDefault("GroupKey", ""));
			return group == null ? null : new JSONObject(group.toString());
		}
		case "Content": {
			JSONObject content = site.getJSONObject("contents").optJSONObject(q.getOrDefault("ContentID", ""));
			return content != null ? new JSONObject(content.toString()) : failure("The content does not exist");
		}
		case "ActionGroup": {
			JSONObject group = site.getJSONObject("actionGroups").optJSONObject(q.getOrDefault("GroupID", ""));
			return group != null ? new JSONObject(group.toString()) : failure("No such action group");
		}
		}
		return null;
	}

	/** A page of a list's rows: those under the Parent row (top-level rows without it). */
	JSONObject list(Map<String, String> q) throws Exception {
		JSONObject list = site.getJSONObject("lists").optJSONObject(q.getOrDefault("SourceID", ""));
		if (list == null)
			return new JSONObject().put("status", status(false, "The list does not exist").put("actions", site.getJSONArray("failureActions")));
		JSONArray rows = new JSONArray();
		JSONArray items = list.getJSONArray("items");
		for (int i = 0; i < items.length(); i++)
			if (items.getJSONObject(i).optString("parent").equals(q.getOrDefault("Parent", "")))
				rows.put(items.getJSONObject(i));
		int size = Integer.parseInt(q.getOrDefault("PageSize", "10")), index = Integer.parseInt(q.getOrDefault("PageIndex", "1"));
		JSONArray pageRows = new JSONArray();
		for (int i = (index - 1) * size; i < Math.min(rows.length(), index * size); i++)
			pageRows.put(rows.get(i));
		JSONObject paging = new JSONObject().put("currentPage", index).put("totalPages", (rows.length() + size - 1) / size);
		return new JSONObject().put("title", list.get("title")).put("categories", list.get("categories")).put("items", pageRows).put("paging", paging);
	}

	/**
	 * A page of a grid: its items (of CategoryID, or with the Tag), or its category tiles when it has
	 * some and none is chosen; a gallery also gives its category items whole.
	 */
	JSONObject gridPage(Map<String, String> q) throws Exception {
		JSONObject grid = site.getJSONObject("grids").optJSONObject(q.getOrDefault("SourceID", ""));
		if (grid == null)
			return new JSONObject().put("status", status(false, "The page does not exist").put("actions", site.getJSONArray("failureActions")));
		String category = q.getOrDefault("CategoryID", ""), tag = q.getOrDefault("Tag", "");
		JSONArray items = new JSONArray(), all = grid.getJSONArray("items");
		for (int i = 0; i < all.length(); i++) {
			JSONObject item = all.getJSONObject(i);
			if ((category.equals("") || item.optString("category").equals(category)) && (tag.equals("") || item.optString("tag").equals(tag)))
				items.put(item);
		}
		boolean gallery = grid.optBoolean("gallery"), categories = !gallery && category.equals("") && grid.has("categories");
		JSONArray rows = categories ? grid.getJSONArray("categories") : items, page = new JSONArray();
		int size = Integer.parseInt(q.getOrDefault("PageSize", "18")), index = Integer.parseInt(q.getOrDefault("PageIndex", "1"));
		for (int i = (index - 1) * size; i < Math.min(rows.length(), index * size); i++)
			page.put(rows.get(i));
		JSONObject reply = new JSONObject().put("title", grid.get("title")).put("actions", grid.get("actions"))
				.put("paging", new JSONObject().put("currentPage", index).put("totalPages", Math.max(1, (rows.length() + size - 1) / size)));
		reply.put(categories ? "categories" : "gridItems", page);
		if (gallery)
			reply.put("categories", grid.get("categories"));
		return reply;
	}

	/** A page by DynaID: each module keeps at most PageSize items; a searchable page keeps those whose title or summary holds Keyword. */
	JSONObject dynaPage(Map<String, String> q) throws Exception {
		JSONObject page = site.getJSONObject("pages").optJSONObject(q.getOrDefault("DynaID", ""));
		if (page == null)
			return failure("The page does not exist");
		page = new JSONObject(page.toString());
		int pageSize = Integer.parseInt(q.getOrDefault("PageSize", "20"));
		String keyword = q.getOrDefault("Keyword", "").toLowerCase();
		JSONArray modules = page.optJSONArray("modules");
		for (int i = 0; modules != null && i < modules.length(); i++) {
			JSONObject module = modules.getJSONObject(i);
			JSONArray items = module.optJSONArray("items");
			JSONArray kept = new JSONArray();
			for (int j = 0; items != null && j < items.length() && kept.length() < pageSize; j++) {
				JSONObject item = items.getJSONObject(j);
				String text = (item.optString("title") + " " + item.optString("summary")).toLowerCase();
				if (!page.optBoolean("searchable") || text.contains(keyword))
					kept.put(item);
			}
			module.put("items", kept);
		}
		page.remove("searchable");
		return page;
	}

	JSONObject session(String user, String message) throws Exception {
		String loginString = UUID.randomUUID().toString();
		sessions.put(loginString, user);
		return new JSONObject().put("status", status(true, message)).put("loginString", loginString);
	}

	static JSONObject status(boolean success, String message) throws Exception {
		return new JSONObject().put("success", success).put("message", message);
	}

	static JSONObject failure(String message) throws Exception {
		return new JSONObject().put("status", status(false, message));
	}

	static Map<String, String> query(String raw) throws Exception {
		Map<String, String> q = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return q;
	}

	static void send(HttpExchange exchange, int code, String type, byte[] body) throws Exception {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
