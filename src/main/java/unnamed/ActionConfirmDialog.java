/*
 * Builds and shows the dialog during construction, so creating the object is enough; the title is
 * the pressed button's, and Cancel has no listener, so it only closes.
 */
package unnamed;

import android.app.AlertDialog;

import cn.prirelio.client1526665.R;

/**
 * Asks before a form's button sends the form.
 */
public final class ActionConfirmDialog {
	/**
	 * Handed to ActionConfirmListener through this object, so Sure can reach the task and its
	 * activity.
	 */
	final ActionLoadTask parent;

	public ActionConfirmDialog(ActionLoadTask parent, ActionItem button) {
		this.parent = parent;
		new AlertDialog.Builder(parent.activity).setTitle(button.title).setMessage(R.string.question_submit)
				.setPositiveButton(R.string.MsgSure, new ActionConfirmListener(this)).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
