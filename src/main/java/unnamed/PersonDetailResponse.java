/*
 * Parses the reply of a person page; every absent part stays null, except header, which always
 * exists.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The content of a person page: its header (the person and two buttons) and its section.
 */
public class PersonDetailResponse {
	public Header header = new Header();
	public SectionInfo section;

	public static class Header {
		public PersonDetailData person;
		public ActionButtonInfo topButton;
		public ActionButtonInfo bottomButton;
	}

	public PersonDetailResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		JSONObject header = json.optJSONObject("header");
		if (header != null) {
			// Each part is built only when its key exists; getJSONObject then throws if the value
			// is not an object, failing the whole parse.
			if (header.has("person"))
				this.header.person = new PersonDetailData(header.getJSONObject("person"));
			if (header.has("topButton"))
				this.header.topButton = new ActionButtonInfo(header.getJSONObject("topButton"));
			if (header.has("bottomButton"))
				this.header.bottomButton = new ActionButtonInfo(header.getJSONObject("bottomButton"));
		}
		// A reply without a section leaves section null, so readers must check it.
		if (json.has("section"))
			section = new SectionInfo(json.getJSONObject("section"));
	}
}
