/*
 * Robolectric tests of the shake screen (CShakeActivity) and the form screen (ActionActivity).
 * Setup starts the local server and registers an accelerometer with the sensor shadow so the
 * activity and shake() can find one. open builds the intent from an ActionItem as the app does but
 * does not wait, so each test waits on its own condition. shake feeds accelerometer readings, and
 * shown waits for the result layout and collects its texts. dialog waits for the newest
 * AlertDialog that is not a progress dialog, then clears the shadow's record so the next call
 * waits for a newer one.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;

import unnamed.ActionHandler;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ShakeAndFormTest {
	@Before
	public void server() throws Exception {
		TestSupport.startServer();
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Without this sensor, getDefaultSensor in shake() would have nothing to return.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
	}

	/**
	 * Unlike the reader helper, this does not wait for loading; callers wait on a.loaded, shown()
	 * or dialog().
	 */
	static <T extends Activity> T open(Class<T> type, int actionType, String id) {
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		item.sourceId = id;
		return Robolectric.buildActivity(type, ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item)).setup().get();
	}

	/**
	 * Sends a resting reading, then one with 20 and 5 added on x and y, so the second reading
	 * differs sharply from the first.
	 */
	static void shake(CShakeActivity a) {
		SensorManager sensors = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 0, 0, 9.8f }).build());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 20, 5, 9.8f }).build());
	}

	/**
	 * Returns the visible, non-empty texts under the result layout in view order.
	 */
	static List<String> shown(CShakeActivity a) throws Exception {
		TestSupport.waitFor(() -> CShakeActivity.getResultLayout(a).getVisibility() == View.VISIBLE);
		return TestSupport.texts(CShakeActivity.getResultLayout(a));
	}

	/**
	 * ProgressDialog is an AlertDialog subclass shown during loads, so it is skipped here.
	 */
	static AlertDialog dialog() throws Exception {
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Without the reset, a second call could return this same dialog again instead of waiting
		// for the next one.
		ShadowAlertDialog.reset();
		return d;
	}

	@Test
	public void aShakeShowsAResultOfEachTypeThatRunsItsAction() throws Exception {
		CShakeActivity merchant = open(CShakeActivity.class, ActionHandler.SHAKE, "11");
		// The test shakes twice before expecting the first merchant; a later shake moves the
		// result on to "Scarf Stall".
		shake(merchant);
		shake(merchant);
		assertEquals(List.of("River Tea House", "No. A12"), shown(merchant));
		// Clicking the merchant runs its action, which starts an activity with DynaID 1.
		CShakeActivity.getMerchantLayout(merchant).performClick();
		assertEquals(1, shadowOf(merchant).getNextStartedActivity().getIntExtra("DynaID", -1));
		shake(merchant);
		TestSupport.waitFor(() -> TestSupport.texts(CShakeActivity.getResultLayout(merchant)).contains("Scarf Stall"));

		// Sources 12, 18 and 19 give a message, a subscription and an ad result in turn.
		CShakeActivity message = open(CShakeActivity.class, ActionHandler.SHAKE, "12");
		shake(message);
		assertEquals(List.of("Market office:", "Free cocoa until noon!"), shown(message));
		CShakeActivity subscription = open(CShakeActivity.class, ActionHandler.SHAKE, "18");
		shake(subscription);
		assertEquals(List.of("Weekly news", "Every Friday", "The week at the market."), shown(subscription));
		assertEquals(R.drawable.shape_arrow_on, shadowOf(CShakeActivity.getSubscriptionArrow(subscription).getDrawable()).getCreatedFromResId());
		CShakeActivity ad = open(CShakeActivity.class, ActionHandler.SHAKE, "19");
		shake(ad);
		shown(ad);
		CShakeActivity.getAdLayout(ad).performClick();
		assertEquals(1, shadowOf(ad).getNextStartedActivity().getIntExtra("DynaID", -1));
	}

	@Test
	public void aNetworkErrorOffersRetry() throws Exception {
		// Source 99 makes the load fail with the strnetworkerror2 message.
		CShakeActivity a = open(CShakeActivity.class, ActionHandler.SHAKE, "99");
		shake(a);
		AlertDialog error = dialog();
		assertEquals(a.getString(R.string.strnetworkerror2), shadowOf(error).getMessage().toString());
		// Pressing the negative button brings up a new dialog, which dialog() can find because the
		// first one was reset away.
		error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertNotNull(dialog());
	}

	@Test
	public void theFormSendsTheEnteredValuesAndTakesAPicture() throws Exception {
		ActionActivity a = open(ActionActivity.class, ActionHandler.FORM, "f1");
		// The form builds its fields once loaded. EditTexts and Buttons are then found in layout
		// order, with the camera button before send.
		TestSupport.waitFor(() -> a.loaded);
		List<EditText> texts = TestSupport.find(a.contentLayout, EditText.class);
		texts.get(0).setText("Lin");
		texts.get(1).setText("Hello");
		List<Button> buttons = TestSupport.find(a.contentLayout, Button.class);
		Button camera = buttons.get(0), send = buttons.get(1);
		assertTrue(a.contentLayout.getParent() instanceof android.widget.ScrollView);

		// With storage removed, the camera button reports the storage state instead of starting
		// the camera.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		camera.performClick();
		assertEquals("No storage card: removed", shadowOf(dialog()).getMessage().toString());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		camera.performClick();
		// When storage is mounted, the camera is started for a result, with the output file passed
		// as a Uri in the "output" extra.
		Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
		File photo = new File(((Uri) capture.getParcelableExtra("output")).getPath());
		// The test writes an 8x8 PNG to that path itself, as a camera would, before returning
		// RESULT_OK.
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
		ImageView picture = TestSupport.find(a.contentLayout, ImageView.class).get(0);
		assertEquals(8, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

		// Send first asks for confirmation, and its positive button submits. The reply echoes the
		// entered values and the photo's byte count, which must equal the file written above.
		send.performClick();
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AlertDialog answer = dialog();
		assertEquals("Thank you! Received name=Lin, note=Hello, photo=" + photo.length() + " bytes", shadowOf(answer).getMessage().toString());
	}
}
