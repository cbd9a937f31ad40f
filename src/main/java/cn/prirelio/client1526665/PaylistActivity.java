/*
 * Lists pay methods for the ActionItem in the intent. onCreate builds a plain ListView, installs
 * PayResultHandler as the handler, then fetches the PayList page for the item's server host and
 * sourceId on a new thread. Download and parsing happen on that thread. Filling items and setting
 * the adapter, or showing the error dialog, happen on the UI thread through runOnUiThread.
 */
package cn.prirelio.client1526665;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.FileDownloader;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayListResponse;
import unnamed.PayResultHandler;

/**
 * The pay methods for its ActionItem; paying closes the screen with the item's uiControl result.
 */
public class PaylistActivity extends BaseActivity {
	public ActionItem item;
	public ArrayList items = new ArrayList();
	PayListResponse response;
	ProgressDialog progressDialog;
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new PayResultHandler(this);
		item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		list = new ListView(this);
		mainview.addView(list);
		showTitleBar();
		btn_menu.setVisibility(View.GONE);
		titleText.setText(R.string.paytypeutil);
		final String url = AppConfig.getServerUrl(this, item.serverHost) + "/pay/PayList." + AppConfig.pageExtension + "?SourceID=" + item.sourceId
				+ AppConfig.getUrlParams(this);
		new Thread(new Runnable() {
			public void run() {
				try {
					// A blocking read kept off the UI thread. Any exception, including a parse
					// failure in PayListResponse, goes to the catch below.
					final PayListResponse methods = new PayListResponse(FileDownloader.getContent(PaylistActivity.this, url, 0, false, true));
					runOnUiThread(new Runnable() {
						public void run() {
							// A method without a name gets an empty label and one without a type
							// gets 0, as optString and optInt fall back to these. The adapter is
							// set only after the loop, once items holds every method.
							for (JSONObject method : methods.methods)
								items.add(new PayItem(PaylistActivity.this, method.optString("name"), method.optInt("type")));
							list.setAdapter(new PayListAdapter(PaylistActivity.this, PaylistActivity.this));
						}
					});
				} catch (final Exception e) {
					runOnUiThread(new Runnable() {
						public void run() {
							ApiClient.showDialog(PaylistActivity.this, getString(R.string.MsgTip), e.getMessage(), 0);
						}
					});
				}
			}
		}).start();
	}

	public void dismissProgress() {
		// Does nothing if no dialog was ever set.
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	public static PayListResponse getResponse(PaylistActivity activity) {
		return activity.response;
	}

	public static void setResponse(PaylistActivity activity, PayListResponse response) {
		activity.response = response;
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		activity.progressDialog = dialog;
	}
}
