/*
 * Click listener for the account option that reads the stored user name from the "login"
 * preferences and shows it in a dialog whose positive button leads to account management.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import cn.prirelio.client1526665.R;

/**
 * The account option: tells who is logged in and offers account management.
 */
final class ManageAccountClickListener implements View.OnClickListener {
	final OptionListAdapter owner;

	ManageAccountClickListener(OptionListAdapter owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		// An empty name means no one is logged in; then the dialog shows userinfo_info, otherwise
		// the username label, a full-width colon and the name.
		String user = owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("username", "");
		// The negative button has no listener, so it only closes the dialog.
		new AlertDialog.Builder(owner.activity).setIcon(R.drawable.myicon).setTitle(R.string.app_msgboxTitle)
				.setMessage(user.equals("") ? owner.activity.getString(R.string.userinfo_info) : owner.activity.getString(R.string.username) + "：" + user)
				.setPositiveButton(R.string.manage_account_title, new ManageDialogClickListener(this)).setNegativeButton(R.string.MsgCancel, null).show();
	}
}
