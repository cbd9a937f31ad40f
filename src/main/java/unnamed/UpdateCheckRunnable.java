/*
 * Asks the server for the latest version off the main thread and posts the outcome to the
 * activity's handler. On success it posts a prompt with the current version, new version, notes
 * and download link. A refusal posts a toast with the server message, and any exception posts an
 * error runnable.
 */
package unnamed;

import cn.prirelio.client1526665.OptionListActivity;
import cn.prirelio.client1526665.R;

// 最新版本检查
final class UpdateCheckRunnable implements Runnable
{
	final UpdateChecker checker;
	UpdateCheckRunnable(UpdateChecker checker)
	{
		this.checker = checker;
	}
	public final void run()
	{
		try
		{
			OptionListActivity activity = checker.owner.activity;
			String requestUrl = AppConfig.getServerUrl(activity, "") + "/utility/Update." + AppConfig.pageExtension + "?" + AppConfig.getUrlParams(activity);
			ApiResult apiResult = new ApiResult(FileDownloader.getContent(activity, requestUrl, 0, true, true));
			if (apiResult.status.success)
			{
				// Each label is followed by a full-width colon, and the entries are joined by
				// newlines, giving three lines.
				String message = checker.owner.activity.getString(R.string.current_version_label) + "：" + checker.owner.activity.getString(R.string.app_version) + "\n" + checker.owner.activity.getString(R.string.new_version_label) + "：" + apiResult.newVersion + "\n" + checker.owner.activity.getString(R.string.release_notes_label) + "：" + apiResult.releaseNotes;
				String url = apiResult.downloadUrl;
				checker.owner.activity.handler.post(new UpdatePromptRunnable(this, message, url));
			}else{
				checker.owner.activity.handler.post(new UpdateToastRunnable(this, apiResult));
			}
			return;
		}catch (Exception e){
			checker.owner.activity.handler.post(new UpdateErrorRunnable(this, e));
		}
	}
}
