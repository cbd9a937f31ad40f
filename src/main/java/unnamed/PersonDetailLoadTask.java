/*
 * Loads a person's page on a worker thread and hands the outcome to the UI thread through the
 * activity's Handler. A loading flag on the activity blocks a second run while one is in progress;
 * it is set here and cleared by the UI-update task on success or here on failure. Depending on the
 * response, either a choice list is posted, or the group content is loaded and the menu and title
 * update is posted; any exception posts an error task instead.
 */
package unnamed;

import cn.prirelio.client1526665.PersonDetailPageActivity;

  /**
   * task：加载用户主页数据的任务
   */
  public final class PersonDetailLoadTask implements Runnable {
    final PersonDetailPageActivity activity;
    
    /**
     * 加载用户主页的构造方法。
     */
    public PersonDetailLoadTask(PersonDetailPageActivity activity) {
      this.activity = activity;
    }
    
    /**
     * 在工作线程中同步加载用户主页数据。
     * 更新界面的操作通过Handler投递到UI线程执行：
     * PersonDetailShowTask展示选择列表，PersonDetailUpdateUiTask更新底部菜单和标题，
     * PersonDetailErrorTask在加载失败时向用户提示错误。
     */
    public final void run() {
      // Returns at once if a load is already running, so repeated taps or retries don't start
      // overlapping requests.
      if(!PersonDetailPageActivity.isLoading(activity))
      {
         PersonDetailPageActivity.setLoading(activity, true);
         ApiClient.log("ZhuiDebug", "StartLoadingHtml");
         try{
           // 从网络中获取用户主页内容
           PersonDetailPageActivity.setResponse(activity, ApiClient.loadContent(
               activity,
               PersonDetailPageActivity.getRequest(activity).extraParams,
               PersonDetailPageActivity.getRequest(activity).sourceId, 
               "", 
               PersonDetailPageActivity.getRequest(activity).actionType, 1, 0, "", "", 200, PersonDetailPageActivity.getRequest(activity), true));
           ApiClient.log("ZhuiDebug", "EndLoadingHtml");
           if (!PersonDetailPageActivity.getResult(activity).status.hasContent) 
           {
             // hasContent = false表示要展示一个选择列表界面
             ChoiceList choices = PersonDetailPageActivity.getResult(activity).status;
             PersonDetailPageActivity.getHandler(activity).post(new PersonDetailShowTask(this, choices));
           }
           else 
           {
             // hasContent = true表示要展示一个个人用户主页内容
             PersonDetailPageActivity.loadGroupContent(activity, activity, PersonDetailPageActivity.getResult(activity).detail.groupKey);
             PersonDetailPageActivity.getHandler(activity).post(new PersonDetailUpdateUiTask(this));
           }
         }
         catch (Exception e) {
           e.printStackTrace();
           // The flag is cleared and the progress dialog dismissed before the error is posted, so
           // a retry from the error dialog can start a fresh load.
           PersonDetailPageActivity.setLoading(activity, false);
           PersonDetailPageActivity.getProgressDialog(activity).dismiss();
           // 在UI线程中将网络加载错误信息展示给用户
           PersonDetailPageActivity.getHandler(activity).post(new PersonDetailErrorTask(this, e));
         }
      }
    }
  }
