/*
 * Runs on the UI thread after a successful load, putting the loaded menu items and HTML title into
 * either this screen's own bars or the group's shared bars, then ending the loading state.
 */
package unnamed;

import android.text.Html;

import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.PersonDetailPageActivity;

  /**
   * task：更新用户主页数据
   */
  final class PersonDetailUpdateUiTask implements Runnable {

    private PersonDetailLoadTask owner;
    
    PersonDetailUpdateUiTask(PersonDetailLoadTask owner) {
      this.owner = owner;
    }
    
    /**
     * 在UI线程中更新界面上相关显示组件的显示内容。
     */
    public final void run() {
      // 如果单独显示，那么更新本界面上的底部菜单和导航栏标题的显示内容
      if (!PersonDetailPageActivity.isInGroup(owner.activity)) {
        owner.activity.menuBar.setlistAdapter(owner.activity,PersonDetailPageActivity.getResult(owner.activity).menuItems);
        // The title is parsed as HTML, so markup in it is rendered rather than shown literally.
        owner.activity.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getResult(owner.activity).title));
      } else {
      // 如果在群组中显示，那么更新群组界面上的底部菜单和导航栏标题的显示内容
        ContentActivityGroup.groupMenuBar.setlistAdapter(owner.activity,PersonDetailPageActivity.getResult(owner.activity).menuItems);
        ContentActivityGroup.groupTitleText.setText(Html.fromHtml(PersonDetailPageActivity.getResult(owner.activity).title));
      }
      // Clearing the flag here is what lets the next load run.
      PersonDetailPageActivity.setLoading(owner.activity, false);
      PersonDetailPageActivity.getProgressDialog(owner.activity).dismiss();
    }
  }
