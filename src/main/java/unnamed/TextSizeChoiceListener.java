/*
 * Stores the text size picked in the size dialog and redisplays the content with it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import cn.prirelio.client1526665.ContentShowActivity;

final class TextSizeChoiceListener
  implements DialogInterface.OnClickListener
{
  private TextSizeMenuClickListener owner;

  TextSizeChoiceListener(TextSizeMenuClickListener menuClickListener)
  {
    this.owner = menuClickListener;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    int textSize;
    // Index 0 maps to Small, 1 to Medium and any other index to Large, the same order in which
    // TextSizeMenuClickListener lists the choices.
    switch (which)
    {
    case 0:
      textSize = android.R.style.TextAppearance_Small;
      break;
    case 1:
      textSize = android.R.style.TextAppearance_Medium;
      break;
    default:
      textSize = android.R.style.TextAppearance_Large;
      break;
    }
    SharedPreferences.Editor editor = this.owner.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit();
    // The style resource id itself is stored; TextSizeMenuClickListener compares against it to
    // preselect a choice.
    editor.putInt("txtSize", textSize);
    editor.commit();
    // Network images are blocked, then the HTML from ContentShowActivity.getHtml is reloaded with
    // an empty base URL before the view is refreshed.
    this.owner.activity.webView.getSettings().setBlockNetworkImage(true);
    this.owner.activity.webView.loadDataWithBaseURL("", ContentShowActivity.getHtml(this.owner.activity), "text/html", "utf-8", "");
    this.owner.activity.refreshView();
  }
}
