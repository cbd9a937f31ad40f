/*
 * Handles a pick in a choice dialog shown over the gallery activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.prirelio.client1526665.CListGalleryActivity;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
  private CharSequence[] sequences;
  private ChoiceList data;
  private CListGalleryActivity activity;
  public DialogItemClickListener(CListGalleryActivity activity, ChoiceList data, CharSequence[] sequence)
  {
    this.activity = activity;
    this.data = data;
    this.sequences = sequence;
  }

  /**
   * Indexes below actions.size() run that action. The index equal to the size is the retry entry
   * after the actions and is honoured only when noRetry is false. For example, with 3 actions, 0
   * to 2 run actions and 3 shows the progress dialog and restarts loading.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
    if (which < this.data.actions.size())
      ActionHandler.handle(this.activity, (ActionItem)this.data.actions.get(which));
    else if ((which == this.data.actions.size()) && (!this.data.noRetry)) {
      this.activity.progressDialog.show();
      new Thread(CListGalleryActivity.getLoadRunnable(this.activity)).start();
    } else{
      CharSequence[] sequences = this.sequences;
    }
  }
}
