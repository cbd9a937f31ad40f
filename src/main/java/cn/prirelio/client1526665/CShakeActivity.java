/*
 * Shows a shake screen whose result panel depends on shakeType, parsed from the sourceId of the
 * intent's ActionItem. onCreate uses the panel fields right after building ShakeLayout, so they
 * must already be set by then through the setters below. It then shows only the panel for the type
 * and hides the result area. The accelerometer listener, set through setSensorListener, is
 * registered in onResume and removed in onPause, so shakes count only while the screen is in
 * front. getRequestUrl gives the request, requesting and shakeResult hold its state, and
 * showResultTask and showNetworkError turn the outcome into views.
 */
package cn.prirelio.client1526665;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.DensityUtil;
import unnamed.GridItem;
import unnamed.PageResult;
import unnamed.ShakeErrorDialogTask;
import unnamed.ShakeLayout;
import unnamed.ShakeResultUpdater;
import unnamed.ShakeSensorListener;
import unnamed.SoundManager;

/**
 * Shake: shaking the phone asks the server for one result of the screen's type (sourceId: 11
 * merchant, 12 message, 18 subscription, 19 ad), shown in its card; tapping it runs its action.
 */
public class CShakeActivity extends BaseActivity {
	/**
	 * BaseActivity's gray placeholder scaled to 32 by 32 dp.
	 */
	public Bitmap graybmp32;
	ActionItem item;
	/**
	 * imageSize is 96 dp in pixels; resultHeight, when above 0, overrides the height of the result
	 * area.
	 */
	int shakeType, imageSize, resultHeight;
	/**
	 * True while a shake request is under way; showNetworkError clears it, and isRequesting and
	 * setRequesting read and set it.
	 */
	boolean requesting;
	/**
	 * The last reply, read and stored through getShakeResult and setShakeResult.
	 */
	PageResult shakeResult;
	GridItem resultItem;
	SoundManager soundManager;
	ShakeSensorListener sensorListener;
	AnimationDrawable logoAnimation;
	Animation iconAnimation;
	/**
	 * One instance per screen, created with the activity and handed out by getShowResultTask.
	 */
	final Runnable showResultTask = new ShakeResultUpdater(this);
	RelativeLayout shakeLayout;
	RelativeLayout upLayout;
	RelativeLayout resultLayout;
	RelativeLayout bottomLayout;
	RelativeLayout merchantResultLayout;
	RelativeLayout subResultLayout;
	RelativeLayout cardResultLayout;
	ImageView logoFrame;
	ImageView logoImage;
	ImageView vsImage;
	ImageView scanBackImage;
	ImageView logoBackImage;
	ImageView resultImage;
	ImageView subLogoImage;
	ImageView subArrowImage;
	ImageView adImage;
	ImageView actionIcon;
	ImageView weatherIcon;
	TextView merchantNameText;
	TextView merchantAddressText;
	TextView subNameText;
	TextView subTitleText;
	TextView favText;
	TextView adNameText;
	TextView adTitleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// A sourceId that is not a number throws here, and the screen does not open.
		shakeType = Integer.parseInt(item.sourceId);
		imageSize = DensityUtil.dpToPx(this, 96);
		// Scaled from graybmp, which BaseActivity.onCreate has already decoded.
		graybmp32 = Bitmap.createScaledBitmap(graybmp, DensityUtil.dpToPx(this, 32), DensityUtil.dpToPx(this, 32), false);
		mainview.addView(new ShakeLayout(this, this));
		// Type 11 shows the merchant panel, 18 the subscription panel, and 12 or 19 the card
		// panel; for example, 19 shows the card and hides both others, and any other type shows no
		// panel.
		merchantResultLayout.setVisibility(shakeType == 11 ? View.VISIBLE : View.GONE);
		subResultLayout.setVisibility(shakeType == 18 ? View.VISIBLE : View.GONE);
		cardResultLayout.setVisibility(shakeType == 12 || shakeType == 19 ? View.VISIBLE : View.GONE);
		// The result area stays hidden until there is a result.
		resultLayout.setVisibility(View.GONE);
		// resultHeight is 0 unless setResultHeight ran before this line, for example while
		// ShakeLayout was built; 0 keeps the layout's own height.
		if (resultHeight > 0)
			resultLayout.getLayoutParams().height = resultHeight;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Readings arrive at the UI rate while the screen is resumed.
		sensors.registerListener(sensorListener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(sensorListener);
		super.onPause();
	}

	/** From the request's thread: the request is over, and the error dialog offers Retry. */
	public void showNetworkError() {
		// Cleared before posting, so the flag is already down when the error dialog appears.
		requesting = false;
		handler.post(new ShakeErrorDialogTask(this));
	}

	public static int getShakeType(CShakeActivity activity) {
		return activity.shakeType;
	}

	public static int getImageSize(CShakeActivity activity) {
		return activity.imageSize;
	}

	public static String getRequestUrl(CShakeActivity activity) {
		// For type 12, the URL ends in "&ShakeType=12&ZID=" followed by the item's zid; the type
		// is sent as its parsed number.
		return AppConfig.getServerUrl(activity, "") + "/content/Shake." + AppConfig.pageExtension + "?ActionID=" + activity.item.actionId + "&ShakeType=" + activity.shakeType
				+ "&ZID=" + activity.item.zid;
	}

	public static Runnable getShowResultTask(CShakeActivity activity) {
		return activity.showResultTask;
	}

	public static PageResult getShakeResult(CShakeActivity activity) {
		return activity.shakeResult;
	}

	public static void setShakeResult(CShakeActivity activity, PageResult result) {
		activity.shakeResult = result;
	}

	public static GridItem getResultItem(CShakeActivity activity) {
		return activity.resultItem;
	}

	public static void setResultItem(CShakeActivity activity, GridItem item) {
		activity.resultItem = item;
	}

	public static boolean isRequesting(CShakeActivity activity) {
		return activity.requesting;
	}

	public static void setRequesting(CShakeActivity activity, boolean requesting) {
		activity.requesting = requesting;
	}

	/**
	 * Takes effect only if called before onCreate checks resultHeight.
	 */
	public static void setResultHeight(CShakeActivity activity, int height) {
		activity.resultHeight = height;
	}

	/**
	 * The sound manager and the sensor listener are stored and read through these accessors;
	 * sensorListener must be set before onResume registers it.
	 */
	public static SoundManager getSoundManager(CShakeActivity activity) {
		return activity.soundManager;
	}

	public static void setSoundManager(CShakeActivity activity, SoundManager soundManager) {
		activity.soundManager = soundManager;
	}

	public static ShakeSensorListener getSensorListener(CShakeActivity activity) {
		return activity.sensorListener;
	}

	public static void setSensorListener(CShakeActivity activity, ShakeSensorListener listener) {
		activity.sensorListener = listener;
	}

	/**
	 * The logo and icon animations are stored and read here for the code that runs them.
	 */
	public static AnimationDrawable getLogoAnimation(CShakeActivity activity) {
		return activity.logoAnimation;
	}

	public static void setLogoAnimation(CShakeActivity activity, AnimationDrawable animation) {
		activity.logoAnimation = animation;
	}

	public static Animation getIconAnimation(CShakeActivity activity) {
		return activity.iconAnimation;
	}

	public static void setIconAnimation(CShakeActivity activity, Animation animation) {
		activity.iconAnimation = animation;
	}

	/**
	 * The setters from here to setAdTitleText fill the view fields; each one only stores its
	 * argument.
	 */
	public static void setShakeLayout(CShakeActivity activity, RelativeLayout v) {
		activity.shakeLayout = v;
	}

	public static void setUpLayout(CShakeActivity activity, RelativeLayout v) {
		activity.upLayout = v;
	}

	public static void setResultLayout(CShakeActivity activity, RelativeLayout v) {
		activity.resultLayout = v;
	}

	public static void setBottomLayout(CShakeActivity activity, RelativeLayout v) {
		activity.bottomLayout = v;
	}

	public static void setMerchantResultLayout(CShakeActivity activity, RelativeLayout v) {
		activity.merchantResultLayout = v;
	}

	public static void setSubResultLayout(CShakeActivity activity, RelativeLayout v) {
		activity.subResultLayout = v;
	}

	public static void setCardResultLayout(CShakeActivity activity, RelativeLayout v) {
		activity.cardResultLayout = v;
	}

	public static void setLogoFrame(CShakeActivity activity, ImageView v) {
		activity.logoFrame = v;
	}

	public static void setLogoImage(CShakeActivity activity, ImageView v) {
		activity.logoImage = v;
	}

	public static void setVsImage(CShakeActivity activity, ImageView v) {
		activity.vsImage = v;
	}

	public static void setScanBackImage(CShakeActivity activity, ImageView v) {
		activity.scanBackImage = v;
	}

	public static void setLogoBackImage(CShakeActivity activity, ImageView v) {
		activity.logoBackImage = v;
	}

	public static void setResultImage(CShakeActivity activity, ImageView v) {
		activity.resultImage = v;
	}

	public static void setSubLogoImage(CShakeActivity activity, ImageView v) {
		activity.subLogoImage = v;
	}

	public static void setSubArrowImage(CShakeActivity activity, ImageView v) {
		activity.subArrowImage = v;
	}

	public static void setAdImage(CShakeActivity activity, ImageView v) {
		activity.adImage = v;
	}

	public static void setActionIcon(CShakeActivity activity, ImageView v) {
		activity.actionIcon = v;
	}

	public static void setWeatherIcon(CShakeActivity activity, ImageView v) {
		activity.weatherIcon = v;
	}

	public static void setMerchantNameText(CShakeActivity activity, TextView v) {
		activity.merchantNameText = v;
	}

	public static void setMerchantAddressText(CShakeActivity activity, TextView v) {
		activity.merchantAddressText = v;
	}

	public static void setSubNameText(CShakeActivity activity, TextView v) {
		activity.subNameText = v;
	}

	public static void setSubTitleText(CShakeActivity activity, TextView v) {
		activity.subTitleText = v;
	}

	public static void setFavText(CShakeActivity activity, TextView v) {
		activity.favText = v;
	}

	public static void setAdNameText(CShakeActivity activity, TextView v) {
		activity.adNameText = v;
	}

	public static void setAdTitleText(CShakeActivity activity, TextView v) {
		activity.adTitleText = v;
	}

	/**
	 * The getters from here to getLogoBackImage return the background and logo views.
	 */
	public static ImageView getLogoFrame(CShakeActivity activity) {
		return activity.logoFrame;
	}

	public static ImageView getVsImage(CShakeActivity activity) {
		return activity.vsImage;
	}

	public static ImageView getScanBackImage(CShakeActivity activity) {
		return activity.scanBackImage;
	}

	public static ImageView getLogoBackImage(CShakeActivity activity) {
		return activity.logoBackImage;
	}

	/**
	 * Returned as a plain View, the area that onCreate hides until a result arrives.
	 */
	public static View getResultLayout(CShakeActivity activity) {
		return activity.resultLayout;
	}

	/**
	 * The merchant getters return the merchant panel's views: resultImage as the picture and
	 * merchantAddressText as the number.
	 */
	public static ImageView getMerchantImage(CShakeActivity activity) {
		return activity.resultImage;
	}

	public static TextView getMerchantName(CShakeActivity activity) {
		return activity.merchantNameText;
	}

	public static TextView getMerchantNumber(CShakeActivity activity) {
		return activity.merchantAddressText;
	}

	public static View getMerchantLayout(CShakeActivity activity) {
		return activity.merchantResultLayout;
	}

	/**
	 * Message results use the card panel: actionIcon as the logo, adNameText and adTitleText as
	 * the name and text, and adImage as the picture.
	 */
	public static ImageView getMessageLogo(CShakeActivity activity) {
		return activity.actionIcon;
	}

	public static TextView getMessageName(CShakeActivity activity) {
		return activity.adNameText;
	}

	public static TextView getMessageText(CShakeActivity activity) {
		return activity.adTitleText;
	}

	/**
	 * getMessageImage and getAdImage both return adImage, and getMessageLayout and getAdLayout
	 * both return cardResultLayout, because types 12 and 19 share the card.
	 */
	public static ImageView getMessageImage(CShakeActivity activity) {
		return activity.adImage;
	}

	public static View getMessageLayout(CShakeActivity activity) {
		return activity.cardResultLayout;
	}

	/**
	 * The subscription getters return subLogoImage, subNameText, subArrowImage, subTitleText, and
	 * favText as the summary.
	 */
	public static ImageView getSubscriptionImage(CShakeActivity activity) {
		return activity.subLogoImage;
	}

	public static TextView getSubscriptionName(CShakeActivity activity) {
		return activity.subNameText;
	}

	public static ImageView getSubscriptionArrow(CShakeActivity activity) {
		return activity.subArrowImage;
	}

	public static TextView getSubscriptionTitle(CShakeActivity activity) {
		return activity.subTitleText;
	}

	public static TextView getSubscriptionSummary(CShakeActivity activity) {
		return activity.favText;
	}

	public static View getSubscriptionLayout(CShakeActivity activity) {
		return activity.subResultLayout;
	}

	public static ImageView getAdImage(CShakeActivity activity) {
		return activity.adImage;
	}

	/**
	 * The same panel that getMessageLayout returns.
	 */
	public static View getAdLayout(CShakeActivity activity) {
		return activity.cardResultLayout;
	}
}
