/*
 * Builds an action form from the ActionItem passed in the intent and sends it to the server.
 * onCreate puts a vertical layout inside a ScrollView, shows the loading dialog and starts
 * loadTask on its own thread. addItemView adds one field's views, and onItemsAdded closes the
 * dialog. A button pressed before loaded is true is parked in the pending fields; once loaded is
 * true, onActionItemClick records the button as submitButton and opens ActionConfirmDialog.
 * getSubmitTask reads the form into a URL and returns a Runnable that sends it, and showMessage
 * brings the server's answer back through the handler.
 */
package cn.prirelio.client1526665;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.ActionData;
import unnamed.ActionConfirmDialog;
import unnamed.ActionItem;
import unnamed.ActionField;
import unnamed.ActionLoadTask;
import unnamed.AppConfig;
import unnamed.CameraClickListener;
import unnamed.FileDownloader;
import unnamed.HttpResult;

/**
 * An action form for its ActionItem: labels, texts to enter and a camera picture, sent by one of
 * its buttons after the user confirms.
 */
public class ActionActivity extends BaseActivity {
	/**
	 * Shown in onCreate and dismissed by onItemsAdded and by showMessage.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Holds the field views as direct children; getSubmitTask scans only these children, so a
	 * field view nested deeper is not sent.
	 */
	public LinearLayout contentLayout;
	public ActionData actionData;
	/**
	 * Until this is true, button presses are parked instead of confirmed.
	 */
	public boolean loaded;
	public ActionItem item;
	/**
	 * innerMode comes from the InnerMode extra (false when absent) and skips showTitleBar;
	 * hasPendingAction marks a parked press.
	 */
	boolean innerMode, hasPendingAction;
	/**
	 * pendingAction is a press made before loading ended; submitButton is the pressed button whose
	 * sourceId goes into the submit URL as Button.
	 */
	ActionItem pendingAction, submitButton;
	ArrayList pendingTarget;
	Context pendingExtra;
	ImageView cameraView;
	/**
	 * Built during field initialisation with this activity; the same task object is also handed to
	 * ActionConfirmDialog.
	 */
	final ActionLoadTask loadTask = new ActionLoadTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		innerMode = getIntent().getBooleanExtra("InnerMode", false);
		contentLayout = new LinearLayout(this);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(12, 12, 12, 12);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(contentLayout);
		// mainview is looked up in BaseActivity.onCreate, so super.onCreate must run before this
		// line.
		mainview.addView(scroll);
		if (!innerMode) {
			showTitleBar();
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.common_loading));
		progressDialog.show();
		new Thread(loadTask).start();
	}

	/** The view of one field; a camera field keeps its picture's view. */
	public static void addItemView(ActionActivity activity, LinearLayout layout, ActionField field, int index) {
		// The label is parsed as HTML, so tags in field.label show as formatting.
		TextView label = new TextView(activity);
		label.setText(Html.fromHtml(field.label));
		layout.addView(label);
		if (field.kind == ActionField.TEXT) {
			EditText text = new EditText(activity);
			text.setText(field.value);
			// The ActionField tag is how getSubmitTask tells form views from labels and buttons
			// and finds the field's name.
			text.setTag(field);
			layout.addView(text);
		} else if (field.kind == ActionField.CAMERA) {
			Button camera = new Button(activity);
			camera.setText(R.string.take_picture);
			camera.setOnClickListener(new CameraClickListener(activity));
			layout.addView(camera);
			// Each camera field overwrites cameraView, so with several camera fields only the last
			// one receives a picture in onActivityResult.
			activity.cameraView = new ImageView(activity);
			activity.cameraView.setTag(field);
			// 200 by 150 are raw pixels, not dp.
			layout.addView(activity.cameraView, new LinearLayout.LayoutParams(200, 150));
		}
	}

	/**
	 * Closes the loading dialog that onCreate showed.
	 */
	public static void onItemsAdded(ActionActivity activity) {
		activity.progressDialog.dismiss();
	}

	/** A button: asks, then sends the form; one pressed before the form is there waits for it. */
	public static void onActionItemClick(ActionActivity activity, Context context, ActionItem button, ArrayList items) {
		// A press made before the form has loaded is kept, replacing any earlier parked press, and
		// no dialog opens.
		if (!activity.loaded) {
			activity.pendingAction = button;
			activity.pendingTarget = items;
			activity.pendingExtra = context;
			activity.hasPendingAction = true;
			return;
		}
		// Recorded before the dialog opens so that getSubmitTask, which reads submitButton, has
		// the button that was pressed.
		activity.submitButton = button;
		new ActionConfirmDialog(activity.loadTask, button);
	}

	public void runAction(ActionItem action, ArrayList target, Context extra) {
		// Same as a click, with the arguments reordered to match onActionItemClick.
		onActionItemClick(this, extra, action, target);
	}

	/** Sends the entered values with the button's source, and the picture taken in a POST; shows the server's answer. */
	public static Runnable getSubmitTask(final ActionActivity a) {
		// Starts empty; each text field adds "&name=value" with both parts URL-encoded, e.g. name
		// Phone and value "1 2" give "&Phone=1+2".
		StringBuilder values = new StringBuilder();
		File picture = null;
		// The form is read when this method runs, not when the returned Runnable runs, so later
		// edits are not sent.
		for (int i = 0; i < a.contentLayout.getChildCount(); i++) {
			View v = a.contentLayout.getChildAt(i);
			// Labels and buttons carry no ActionField tag and are skipped.
			if (!(v.getTag() instanceof ActionField))
				continue;
			ActionField field = (ActionField) v.getTag();
			// Any other tagged view is a camera image; an empty value means no picture was taken,
			// and with several pictures the last one found is sent.
			if (v instanceof EditText)
				values.append("&").append(URLEncoder.encode(field.name)).append("=").append(URLEncoder.encode(((EditText) v).getText().toString()));
			else if (!field.value.equals(""))
				picture = new File(field.value);
		}
		final File photo = picture;
		// The URL carries the form's source, the pressed button, the values and the app's common
		// parameters, and is the same for GET and POST.
		final String url = AppConfig.getServerUrl(a, "") + "/content/ActionSubmit." + AppConfig.pageExtension + "?SourceID=" + a.item.sourceId + "&Button="
				+ a.submitButton.sourceId + values + AppConfig.getUrlParams(a);
		return new Runnable() {
			public void run() {
				try {
					// Without a picture the URL is fetched; with one, the file is posted to the
					// same URL. Either way only the reply status's message is shown.
					showMessage(a, new HttpResult(photo == null ? FileDownloader.getContent(a, url, 0, false, true) : FileDownloader.post(url, photo)).status.message);
				} catch (Exception e) {
					// Any failure, including a reply that cannot be read, shows the exception's
					// message in the same dialog.
					showMessage(a, e.getMessage());
				}
			}
		};
	}

	/** From any thread: closes the loading dialog and shows message. */
	public static void showMessage(final ActionActivity a, final String message) {
		// The handler was created with the activity, so the dialogs are handled on that thread
		// whatever thread calls this.
		a.handler.post(new Runnable() {
			public void run() {
				a.progressDialog.dismiss();
				new AlertDialog.Builder(a).setTitle(R.string.MsgAlert_Title).setMessage(message).setPositiveButton(R.string.MsgSure, null).show();
			}
		});
	}

	/** The camera's picture (request 1) comes into the form's camera field. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the camera's; a cancelled shot, or a form without a camera field,
		// changes nothing.
		if (requestCode != 1 || resultCode != RESULT_OK || cameraView == null)
			return;
		// The picture is read from this fixed path under external storage, so the camera must have
		// been told to write there.
		File photo = new File(Environment.getExternalStorageDirectory(), "Android/data/" + getPackageName() + "/files/camera.jpg");
		((ActionField) cameraView.getTag()).value = photo.getPath();
		// The file is decoded at full size and then scaled into the 200 by 150 view.
		cameraView.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
	}

	public static boolean isInGroup(ActionActivity activity) {
		return activity.innerMode;
	}

	/**
	 * The parked press is read back through these getters, and its flag is cleared through
	 * setHasPendingAction.
	 */
	public static boolean hasPendingAction(ActionActivity activity) {
		return activity.hasPendingAction;
	}

	public static void setHasPendingAction(ActionActivity activity, Boolean pending) {
		// A null Boolean throws here when it is unboxed.
		activity.hasPendingAction = pending;
	}

	public static ActionItem getPendingAction(ActionActivity activity) {
		return activity.pendingAction;
	}

	public static ArrayList getPendingTarget(ActionActivity activity) {
		return activity.pendingTarget;
	}

	public static Context getPendingExtra(ActionActivity activity) {
		return activity.pendingExtra;
	}
}
