package cn.prirelio.client1526665;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.PhoneGapCancelListener;
import unnamed.PhoneGapExitListener;

/**
 * A page app: the action's page (sourceId, on the server when relative) in a WebView; back on its
 * first page asks whether to leave the app.
 */
public class PhoneGap extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Without a client of its own, links would leave the app for an outside browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		// A missing "ActionItem" extra or a null sourceId throws here, before anything is shown.
		String url = ((ActionItem) getIntent().getSerializableExtra("ActionItem")).sourceId;
		// Any address starting with "http", https included, loads as is; anything else, such as
		// "a.html", is appended to the server URL.
		webView.loadUrl(url.startsWith("http") ? url : AppConfig.getServerUrl(this, "") + url);
	}

	@Override
	public void onBackPressed() {
		// Back walks the page history first, so the exit question only comes on the first page.
		if (webView.canGoBack()) {
			webView.goBack();
			return;
		}
		new AlertDialog.Builder(this).setIcon(R.drawable.ic_dialog_info).setTitle(R.string.notice).setMessage(R.string.question_exit)
				.setPositiveButton(R.string.label_exit, new PhoneGapExitListener(this)).setNegativeButton(R.string.label_cancel, new PhoneGapCancelListener(this)).show();
	}
}
