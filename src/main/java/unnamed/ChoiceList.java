package unnamed;

import android.content.Context;

import cn.prirelio.client1526665.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The status block of every reply: whether it succeeded, the message for the user, the actions
 * offered, and whether retrying is pointless.
 */
public class ChoiceList {
	public boolean success;
	public String message;
	public boolean noRetry;
	/** Whether the page has content; without it the title and actions make its choice list. */
	public boolean hasContent;
	public String title;
	public ArrayList actions = new ArrayList();

	/** The rows of its dialog: the actions' titles, then Retry unless noRetry. */
	public CharSequence[] rows(Context context) {
		// Row i, for i below the action count, is actions.get(i). 2 actions with retry give 3
		// rows, with Retry at index 2.
		CharSequence[] rows = new CharSequence[actions.size() + (noRetry ? 0 : 1)];
		for (int i = 0; i < actions.size(); i++)
			rows[i] = ((ActionItem) actions.get(i)).title;
		if (!noRetry)
			rows[rows.length - 1] = context.getString(R.string.MsgRetry);
		return rows;
	}

	public ChoiceList(JSONObject json) {
		success = json.optBoolean("success");
		message = json.optString("message");
		noRetry = json.optBoolean("noRetry");
		// Defaults to true, so only an explicit false turns the page into a choice list.
		hasContent = json.optBoolean("hasContent", true);
		title = json.optString("title");
		JSONArray list = json.optJSONArray("actions");
		for (int i = 0; list != null && i < list.length(); i++)
			actions.add(new ActionItem(list.optJSONObject(i)));
	}
}
