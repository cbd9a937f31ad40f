package unnamed;

import org.json.JSONObject;

/**
 * The passport's reply: its status and the login string of the session.
 */
public class LoginResponse extends HttpResult {
	public String loginString;

	public LoginResponse(String body) throws Exception {
		super(body);
		// The body is parsed a second time. An absent key gives an empty string.
		loginString = new JSONObject(body).optString("loginString");
	}
}
