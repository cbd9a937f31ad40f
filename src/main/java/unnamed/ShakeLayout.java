package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.CShakeActivity;
import cn.prirelio.client1526665.R;

import java.util.HashMap;

/**
 * Builds the shake screen. It binds views into the activity, shows images and sets the result
 * height by shake type, prepares the sound and shake sensor, and wires the title bar.
 */
public final class ShakeLayout extends RelativeLayout {
    final CShakeActivity activity;

    public ShakeLayout(CShakeActivity cShakeActivity, Context context) {
        super(context);
        this.activity = cShakeActivity;
        // Inflated first, because every findViewById below depends on it.
        inflate(context, R.layout.shake, this);
        this.activity.initView();
        CShakeActivity.setShakeLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeLayout));
        CShakeActivity.setUpLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeUpLinear));
        CShakeActivity.setLogoFrame(this.activity, (ImageView) findViewById(R.id.ShakeLogoFrame));
        CShakeActivity.setResultLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeResultLayout));
        CShakeActivity.setBottomLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeBottom));
        CShakeActivity.setMerchantResultLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeResultMerchant));
        CShakeActivity.setSubResultLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeResultSub));
        CShakeActivity.setCardResultLayout(this.activity, (RelativeLayout) findViewById(R.id.ShakeResultCard));
        CShakeActivity.setLogoImage(this.activity, (ImageView) findViewById(R.id.ShakeLogo));
        CShakeActivity.setVsImage(this.activity, (ImageView) findViewById(R.id.ShakeVs));
        CShakeActivity.setScanBackImage(this.activity, (ImageView) findViewById(R.id.ShakeScanBack));
        CShakeActivity.setLogoBackImage(this.activity, (ImageView) findViewById(R.id.ShakeLogoBack));
        // Depends on the logo frame set above. Its background must be an AnimationDrawable, or
        // this cast throws ClassCastException.
        CShakeActivity.setLogoAnimation(this.activity, (AnimationDrawable) CShakeActivity.getLogoFrame(this.activity).getBackground());
        CShakeActivity.setResultImage(this.activity, (ImageView) findViewById(R.id.ShakeResultImage));
        CShakeActivity.setMerchantNameText(this.activity, (TextView) findViewById(R.id.ShakeResultMerchantName));
        CShakeActivity.setMerchantAddressText(this.activity, (TextView) findViewById(R.id.ShakeResultMerchantAddress));
        CShakeActivity.setIconAnimation(this.activity, AnimationUtils.loadAnimation(this.activity, R.anim.shake_icon_anim));
        CShakeActivity.setSubLogoImage(this.activity, (ImageView) findViewById(R.id.ShakeResultSubLogo));
        CShakeActivity.setSubNameText(this.activity, (TextView) findViewById(R.id.ShakeResultSubName));
        CShakeActivity.setSubArrowImage(this.activity, (ImageView) findViewById(R.id.ShakeResultSubArrow));
        CShakeActivity.setSubTitleText(this.activity, (TextView) findViewById(R.id.ShakeResultSubTitle));
        CShakeActivity.setFavText(this.activity, (TextView) findViewById(R.id.ShakeResultFav));
        CShakeActivity.setAdImage(this.activity, (ImageView) findViewById(R.id.ShakeResultAd));
        CShakeActivity.setAdNameText(this.activity, (TextView) findViewById(R.id.ShakeResultAdName));
        CShakeActivity.setAdTitleText(this.activity, (TextView) findViewById(R.id.ShakeResultAdTitle));
        CShakeActivity.setActionIcon(this.activity, (ImageView) findViewById(R.id.ShakeResultActionIcon));
        CShakeActivity.setWeatherIcon(this.activity, (ImageView) findViewById(R.id.ShakeLightWeatherIcon));
        // Type 11 shows the versus and scan-back images and hides the logo back. Every other type
        // does the reverse.
        if (CShakeActivity.getShakeType(this.activity) == 11) {
            CShakeActivity.getVsImage(this.activity).setVisibility(View.VISIBLE);
            CShakeActivity.getScanBackImage(this.activity).setVisibility(View.VISIBLE);
            CShakeActivity.getLogoBackImage(this.activity).setVisibility(View.GONE);
        } else {
            CShakeActivity.getVsImage(this.activity).setVisibility(View.GONE);
            CShakeActivity.getScanBackImage(this.activity).setVisibility(View.GONE);
            CShakeActivity.getLogoBackImage(this.activity).setVisibility(View.VISIBLE);
        }
        // Only types 11, 12 and 19 get a result height here. Any other type, such as 18, leaves it
        // as it was.
        switch (CShakeActivity.getShakeType(this.activity)) {
            case 11:
                CShakeActivity.setResultHeight(this.activity, DensityUtil.dpToPx(context, 230.0f));
                break;
            case 12:
                CShakeActivity.setResultHeight(this.activity, DensityUtil.dpToPx(context, 96.0f));
                break;
            case 19:
                CShakeActivity.setResultHeight(this.activity, DensityUtil.dpToPx(context, 215.0f));
                break;
        }
        // The sound manager's fields are assigned directly, not by a constructor. The context and
        // pool must both be set before the load call below uses them.
        CShakeActivity.setSoundManager(this.activity, new SoundManager());
        SoundManager soundManager = CShakeActivity.getSoundManager(this.activity);
        soundManager.context = this.activity;
        // The pool plays at most 4 sounds at once.
        soundManager.soundPool = new SoundPool(4, 3, 0);
        soundManager.soundIds = new HashMap<>();
        soundManager.audioManager = (AudioManager) soundManager.context.getSystemService(Context.AUDIO_SERVICE);
        SoundManager soundManager2 = CShakeActivity.getSoundManager(this.activity);
        // The pool id returned by load is stored under key 1. SoundPool loads asynchronously, so
        // the sound can be played only once loading has finished.
        soundManager2.soundIds.put(1, soundManager2.soundPool.load(soundManager2.context, R.raw.sensor, 1));
        CShakeActivity.setSensorListener(this.activity, new ShakeSensorListener(this.activity));
        // The shake callback is attached to the same sensor listener that was just stored.
        CShakeActivity.getSensorListener(this.activity).setOnShakeListener(new ShakeResultCallback(this.activity));
        // Starts the logo animation that was taken from the logo frame's background.
        CShakeActivity.getLogoAnimation(this.activity).start();
        this.activity.leftLayout.setVisibility(View.VISIBLE);
        this.activity.titlebar.setVisibility(View.VISIBLE);
        this.activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
        this.activity.btn_left.setOnClickListener(new ShakeBackClickListener(this, this.activity));
        this.activity.btn_menu.setOnClickListener(new ShakeMenuClickListener(this, this.activity));
        this.activity.titlebar.setOnTouchListener(new ShakeTitleTouchListener(this, this.activity));
        setOnTouchListener(new ShakeLayoutTouchListener(this, this.activity));
        this.activity.menuBar.setlistAdapter(this.activity, null);
    }
}
