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
	public Bitmap graybmp32;
	ActionItem item;
	int shakeType, imageSize, resultHeight;
	boolean requesting;
	PageResult shakeResult;
	GridItem resultItem;
	SoundManager soundManager;
	ShakeSensorListener sensorListener;
	AnimationDrawable logoAnimation;
	Animation iconAnimation;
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
		shakeType = Integer.parseInt(item.sourceId);
		imageSize = DensityUtil.dpToPx(this, 96);
		graybmp32 = Bitmap.createScaledBitmap(graybmp, DensityUtil.dpToPx(this, 32), DensityUtil.dpToPx(this, 32), false);
		mainview.addView(new ShakeLayout(this, this));
		merchantResultLayout.setVisibility(shakeType == 11 ? View.VISIBLE : View.GONE);
		subResultLayout.setVisibility(shakeType == 18 ? View.VISIBLE : View.GONE);
		cardResultLayout.setVisibility(shakeType == 12 || shakeType == 19 ? View.VISIBLE : View.GONE);
		resultLayout.setVisibility(View.GONE);
		if (resultHeight > 0)
			resultLayout.getLayoutParams().height = resultHeight;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensors.registerListener(sensorListener, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(sensorListener);
		super.onPause();
	}

	/** From the request's thread: the request is over, and the error dialog offers Retry. */
	public void showNetworkError() {
		requesting = false;
		handler.post(new ShakeErrorDialogTask(this));
	}

	public static int getShakeType(CShakeActivity a) {
		return a.shakeType;
	}

	public static int getImageSize(CShakeActivity a) {
		return a.imageSize;
	}

	public static String getRequestUrl(CShakeActivity a) {
		return AppConfig.getServerUrl(a, "") + "/content/Shake." + AppConfig.pageExtension + "?ActionID=" + a.item.actionId + "&ShakeType=" + a.shakeType
				+ "&ZID=" + a.item.zid;
	}

	public static Runnable getShowResultTask(CShakeActivity a) {
		return a.showResultTask;
	}

	public static PageResult getShakeResult(CShakeActivity a) {
		return a.shakeResult;
	}

	public static void setShakeResult(CShakeActivity a, PageResult result) {
		a.shakeResult = result;
	}

	public static GridItem getResultItem(CShakeActivity a) {
		return a.resultItem;
	}

	public static void setResultItem(CShakeActivity a, GridItem item) {
		a.resultItem = item;
	}

	public static boolean isRequesting(CShakeActivity a) {
		return a.requesting;
	}

	public static void setRequesting(CShakeActivity a, boolean requesting) {
		a.requesting = requesting;
	}

	public static void setResultHeight(CShakeActivity a, int height) {
		a.resultHeight = height;
	}

	public static SoundManager getSoundManager(CShakeActivity a) {
		return a.soundManager;
	}

	public static void setSoundManager(CShakeActivity a, SoundManager soundManager) {
		a.soundManager = soundManager;
	}

	public static ShakeSensorListener getSensorListener(CShakeActivity a) {
		return a.sensorListener;
	}

	public static void setSensorListener(CShakeActivity a, ShakeSensorListener listener) {
		a.sensorListener = listener;
	}

	public static AnimationDrawable getLogoAnimation(CShakeActivity a) {
		return a.logoAnimation;
	}

	public static void setLogoAnimation(CShakeActivity a, AnimationDrawable animation) {
		a.logoAnimation = animation;
	}

	public static Animation getIconAnimation(CShakeActivity a) {
		return a.iconAnimation;
	}

	public static void setIconAnimation(CShakeActivity a, Animation animation) {
		a.iconAnimation = animation;
	}

	public static void setShakeLayout(CShakeActivity a, RelativeLayout v) {
		a.shakeLayout = v;
	}

	public static void setUpLayout(CShakeActivity a, RelativeLayout v) {
		a.upLayout = v;
	}

	public static void setResultLayout(CShakeActivity a, RelativeLayout v) {
		a.resultLayout = v;
	}

	public static void setBottomLayout(CShakeActivity a, RelativeLayout v) {
		a.bottomLayout = v;
	}

	public static void setMerchantResultLayout(CShakeActivity a, RelativeLayout v) {
		a.merchantResultLayout = v;
	}

	public static void setSubResultLayout(CShakeActivity a, RelativeLayout v) {
		a.subResultLayout = v;
	}

	public static void setCardResultLayout(CShakeActivity a, RelativeLayout v) {
		a.cardResultLayout = v;
	}

	public static void setLogoFrame(CShakeActivity a, ImageView v) {
		a.logoFrame = v;
	}

	public static void setLogoImage(CShakeActivity a, ImageView v) {
		a.logoImage = v;
	}

	public static void setVsImage(CShakeActivity a, ImageView v) {
		a.vsImage = v;
	}

	public static void setScanBackImage(CShakeActivity a, ImageView v) {
		a.scanBackImage = v;
	}

	public static void setLogoBackImage(CShakeActivity a, ImageView v) {
		a.logoBackImage = v;
	}

	public static void setResultImage(CShakeActivity a, ImageView v) {
		a.resultImage = v;
	}

	public static void setSubLogoImage(CShakeActivity a, ImageView v) {
		a.subLogoImage = v;
	}

	public static void setSubArrowImage(CShakeActivity a, ImageView v) {
		a.subArrowImage = v;
	}

	public static void setAdImage(CShakeActivity a, ImageView v) {
		a.adImage = v;
	}

	public static void setActionIcon(CShakeActivity a, ImageView v) {
		a.actionIcon = v;
	}

	public static void setWeatherIcon(CShakeActivity a, ImageView v) {
		a.weatherIcon = v;
	}

	public static void setMerchantNameText(CShakeActivity a, TextView v) {
		a.merchantNameText = v;
	}

	public static void setMerchantAddressText(CShakeActivity a, TextView v) {
		a.merchantAddressText = v;
	}

	public static void setSubNameText(CShakeActivity a, TextView v) {
		a.subNameText = v;
	}

	public static void setSubTitleText(CShakeActivity a, TextView v) {
		a.subTitleText = v;
	}

	public static void setFavText(CShakeActivity a, TextView v) {
		a.favText = v;
	}

	public static void setAdNameText(CShakeActivity a, TextView v) {
		a.adNameText = v;
	}

	public static void setAdTitleText(CShakeActivity a, TextView v) {
		a.adTitleText = v;
	}

	public static ImageView getLogoFrame(CShakeActivity a) {
		return a.logoFrame;
	}

	public static ImageView getVsImage(CShakeActivity a) {
		return a.vsImage;
	}

	public static ImageView getScanBackImage(CShakeActivity a) {
		return a.scanBackImage;
	}

	public static ImageView getLogoBackImage(CShakeActivity a) {
		return a.logoBackImage;
	}

	public static View getResultLayout(CShakeActivity a) {
		return a.resultLayout;
	}

	public static ImageView getMerchantImage(CShakeActivity a) {
		return a.resultImage;
	}

	public static TextView getMerchantName(CShakeActivity a) {
		return a.merchantNameText;
	}

	public static TextView getMerchantNumber(CShakeActivity a) {
		return a.merchantAddressText;
	}

	public static View getMerchantLayout(CShakeActivity a) {
		return a.merchantResultLayout;
	}

	public static ImageView getMessageLogo(CShakeActivity a) {
		return a.actionIcon;
	}

	public static TextView getMessageName(CShakeActivity a) {
		return a.adNameText;
	}

	public static TextView getMessageText(CShakeActivity a) {
		return a.adTitleText;
	}

	public static ImageView getMessageImage(CShakeActivity a) {
		return a.adImage;
	}

	public static View getMessageLayout(CShakeActivity a) {
		return a.cardResultLayout;
	}

	public static ImageView getSubscriptionImage(CShakeActivity a) {
		return a.subLogoImage;
	}

	public static TextView getSubscriptionName(CShakeActivity a) {
		return a.subNameText;
	}

	public static ImageView getSubscriptionArrow(CShakeActivity a) {
		return a.subArrowImage;
	}

	public static TextView getSubscriptionTitle(CShakeActivity a) {
		return a.subTitleText;
	}

	public static TextView getSubscriptionSummary(CShakeActivity a) {
		return a.favText;
	}

	public static View getSubscriptionLayout(CShakeActivity a) {
		return a.subResultLayout;
	}

	public static ImageView getAdImage(CShakeActivity a) {
		return a.adImage;
	}

	public static View getAdLayout(CShakeActivity a) {
		return a.cardResultLayout;
	}
}
