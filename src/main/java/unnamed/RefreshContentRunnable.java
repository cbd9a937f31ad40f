/*
 * Fills an ActionActivity once its ActionLoadTask has data. It adds one view per action field and
 * sets the menu bar and title, either on the activity or on ContentActivityGroup's shared bar. It
 * then builds a row of buttons from the action data, marks the activity loaded, and replays any
 * action that was requested before loading finished. All state it reads and writes belongs to the
 * activity reached through the owner task.
 */
package unnamed;

import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.ActionActivity;
import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.R;

import java.util.ArrayList;

final class RefreshContentRunnable
  implements Runnable
{
  final ActionLoadTask owner;

  RefreshContentRunnable(ActionLoadTask loadTask)
  {
    this.owner = loadTask;
  }

  public final void run()
  {
    // The item count is read once, before any item view is added.
    int i = this.owner.activity.actionData.items.size();
    for (int j = 0; j < i; j++)
    {
      try
      {
        // Each field is added with its index; a field that throws is skipped so the remaining
        // fields still appear.
        ActionActivity.addItemView(this.owner.activity, this.owner.activity.contentLayout, (ActionField)this.owner.activity.actionData.items.get(j), j);
      }
      catch (Exception ignored)
      {
      }
    }
    ActionActivity.onItemsAdded(this.owner.activity);
    // Inside a ContentActivityGroup, the group's static menu bar and title are used instead of the
    // activity's own.
    if (!ActionActivity.isInGroup(this.owner.activity))
    {
      this.owner.activity.menuBar.setlistAdapter(this.owner.activity, (ArrayList)null);
      // The title is parsed as HTML before display.
      this.owner.activity.titleText.setText(Html.fromHtml(this.owner.activity.actionData.title));
    }
    else
    {
      ContentActivityGroup.groupMenuBar.setlistAdapter(this.owner.activity, null);
      ContentActivityGroup.groupTitleText.setText(Html.fromHtml(this.owner.activity.actionData.title));
    }
    LinearLayout buttonLayout = new LinearLayout(this.owner.activity);
    buttonLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
    buttonLayout.setGravity(Gravity.TOP | Gravity.RIGHT);
    // With no buttons, the empty row is never added to the content.
    if ((this.owner.activity.actionData.buttons != null) && (this.owner.activity.actionData.buttons.size() > 0))
    {
      for (int k = 0; k < this.owner.activity.actionData.buttons.size(); k++)
      {
        Button button = new Button(this.owner.activity);
        button.setBackgroundDrawable(this.owner.activity.getResources().getDrawable(R.drawable.action_btn_bg));
        // -16777216 is opaque black.
        button.setTextColor(-16777216);
        button.setText(((ActionItem)this.owner.activity.actionData.buttons.get(k)).title);
        ActionItem buttonItem = (ActionItem) this.owner.activity.actionData.buttons.get(k);
        ArrayList items = this.owner.activity.actionData.items;
        // Each listener receives its button's item and the full list of fields.
        button.setOnClickListener(new ActionFormButtonClickListener(this, buttonItem, items));
        buttonLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Removing and re-adding the row on each pass keeps a single copy of it, placed after
        // everything else in the content layout.
        this.owner.activity.contentLayout.removeView(buttonLayout);
        this.owner.activity.contentLayout.addView(buttonLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      }
    }
    // loaded is set before the pending action is replayed.
    this.owner.activity.loaded = true;
    if (ActionActivity.hasPendingAction(this.owner.activity))
    {
      this.owner.activity.runAction(ActionActivity.getPendingAction(this.owner.activity), ActionActivity.getPendingTarget(this.owner.activity), ActionActivity.getPendingExtra(this.owner.activity));
      // The pending flag is cleared only after runAction returns.
      ActionActivity.setHasPendingAction(this.owner.activity, Boolean.valueOf(false));
    }
  }
}
