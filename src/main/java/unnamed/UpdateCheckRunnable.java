package unnamed;

import cn.prirelio.client1526665.OptionListActivity;
import cn.prirelio.client1526665.R;

// 最新版本检查
final class UpdateCheckRunnable implements Runnable
{
	final UpdateChecker checker;
	UpdateCheckRunnable(UpdateChecker paramUpdateChecker)
	{
		this.checker = paramUpdateChecker;
	}
	public final void run()
	{
		try
		{
			OptionListActivity localActivity = checker.owner.activity;
			String str = AppConfig.getServerUrl(localActivity, "") + "/utility/Update." + AppConfig.pageExtension + "?" + AppConfig.getUrlParams(localActivity);
			ApiResult localApiResult = new ApiResult(FileDownloader.getContent(localActivity, str, 0, true, true));
			if (localApiResult.status.success)
			{
				String message = checker.owner.activity.getString(R.string.current_version_label) + "：" + checker.owner.activity.getString(R.string.app_version) + "\n" + checker.owner.activity.getString(R.string.new_version_label) + "：" + localApiResult.newVersion + "\n" + checker.owner.activity.getString(R.string.release_notes_label) + "：" + localApiResult.releaseNotes;
				String url = localApiResult.downloadUrl;
				checker.owner.activity.handler.post(new UpdatePromptRunnable(this, message, url));
			}else{
				checker.owner.activity.handler.post(new UpdateToastRunnable(this, localApiResult));
			}
			return;
		}catch (Exception localException){
			checker.owner.activity.handler.post(new UpdateErrorRunnable(this, localException));
		}
	}
}
