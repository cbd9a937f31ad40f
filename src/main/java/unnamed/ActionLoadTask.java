/*
 * Runs off the UI thread: fetches the form for the activity's action, stores it in the activity's
 * actionData, then posts a RefreshContentRunnable on the activity's handler so the screen is
 * updated on its own thread.
 */
package unnamed;

import cn.prirelio.client1526665.ActionActivity;

/**
 * Loads the action form and hands it to the UI thread.
 */
public final class ActionLoadTask implements Runnable {
	public final ActionActivity activity;

	public ActionLoadTask(ActionActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		try {
			activity.actionData = new ActionData(FileDownloader.getContent(activity, AppConfig.getServerUrl(activity, "") + "/content/ActionForm."
					+ AppConfig.pageExtension + "?ActionID=" + activity.item.actionId + "&SourceID=" + activity.item.sourceId + AppConfig.getUrlParams(activity), 0,
					false, true));
			// Posted only after actionData is set, so the posted runnable finds the new form.
			activity.handler.post(new RefreshContentRunnable(this));
		} catch (Exception e) {
			// On failure actionData keeps its earlier value, no refresh is posted and the
			// exception's message is shown.
			ActionActivity.showMessage(activity, e.getMessage());
		}
	}
}
