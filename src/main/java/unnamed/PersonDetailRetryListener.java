/*
 * Handles the retry button of the load-error dialog: it starts the activity's load runnable on a
 * new thread and shows the progress dialog again.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.PersonDetailPageActivity;

  final class PersonDetailRetryListener implements DialogInterface.OnClickListener {
    private PersonDetailErrorTask owner;
    
    PersonDetailRetryListener(PersonDetailErrorTask owner) {
      this.owner = owner;
    }
    
    public final void onClick(DialogInterface dialog, final int which) {
      // 点击错误对话框中“重试”按钮的处理
      // 重新启动加载任务并显示进度对话框
      new Thread(PersonDetailPageActivity.getLoadRunnable(owner.owner.activity)).start();
      PersonDetailPageActivity.getProgressDialog(owner.owner.activity).show();
    }
  }
