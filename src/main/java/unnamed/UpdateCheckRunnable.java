package unnamed;

import cn.prirelio.client1526665.OptionListActivity;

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
				String message = checker.owner.activity.getString(2131165270) + "：" + checker.owner.activity.getString(2131165484) + "\n" + checker.owner.activity.getString(2131165277) + "：" + localApiResult.newVersion + "\n" + checker.owner.activity.getString(2131165278) + "：" + localApiResult.releaseNotes;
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
