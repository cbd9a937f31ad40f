package unnamed;

import org.json.JSONObject;

/**
 * The update check's reply: the newer version, its notes and where to download it.
 */
public class ApiResult extends HttpResult {
	public String newVersion;
	public String releaseNotes;
	public String downloadUrl;

	/**
	 * super(body) runs first. Missing keys give "", and a body that is not a JSON object throws.
	 */
	public ApiResult(String body) throws Exception {
		super(body);
		JSONObject json = new JSONObject(body);
		newVersion = json.optString("newVersion");
		releaseNotes = json.optString("releaseNotes");
		downloadUrl = json.optString("downloadUrl");
	}
}
