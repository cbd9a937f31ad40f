package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.prirelio.client1526665.ChangePasswordActivity;

import java.net.URLEncoder;

/**
 * Runs on the worker thread started by PasswordSubmitListener. Anything shown to the user goes
 * through the activity handler.
 */
final class PasswordChangeTask implements Runnable {
    final PasswordSubmitListener listener;

    PasswordChangeTask(PasswordSubmitListener passwordSubmitListener) {
        this.listener = passwordSubmitListener;
    }

    @Override
    public final void run() {
        try {
            String oldPassword = this.listener.oldPasswordText.getText().toString();
            String newPassword = this.listener.newPasswordText.getText().toString();
            ChangePasswordActivity changePasswordActivity = this.listener.layout.activity;
            String url = AppConfig.getServerUrl(changePasswordActivity, "") + "/passport/UserPswEdit." + AppConfig.pageExtension
                    + "?" + AppConfig.getUrlParams(changePasswordActivity);
            // Both values are URL-encoded as form fields, so characters such as & or = in a
            // password cannot split the body.
            HttpResult httpResult = new HttpResult(FileDownloader.post(url, "OldPassWord=" + URLEncoder.encode(oldPassword) + "&NewPassWord=" + URLEncoder.encode(newPassword)));
            String message = httpResult.status.message;
            // The server's message is shown whether or not the change succeeded.
            ChangePasswordActivity.getHandler(this.listener.layout.activity).post(new PasswordMessageTask(this, message));
            if (httpResult.status.success) {
                // On success the saved password is blanked, because it no longer matches the
                // account.
                SharedPreferences.Editor edit = this.listener.layout.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                edit.putString("password", "");
                edit.commit();
                this.listener.layout.activity.finish();
            }
        } catch (Exception e) {
            // Any failure, including network and parse errors, is handed to the activity handler
            // rather than thrown from the thread.
            ChangePasswordActivity.getHandler(this.listener.layout.activity).post(new PasswordErrorTask(this, e));
        }
    }
}
