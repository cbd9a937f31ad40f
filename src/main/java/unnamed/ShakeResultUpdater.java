package unnamed;

import android.view.View;

import cn.prirelio.client1526665.CShakeActivity;
import cn.prirelio.client1526665.R;

/**
 * Fills the result view for the current shake type. It updates views, so it must run on the UI
 * thread.
 */
public final class ShakeResultUpdater implements Runnable {
    final CShakeActivity activity;

    public ShakeResultUpdater(CShakeActivity cShakeActivity) {
        this.activity = cShakeActivity;
    }

    @Override
    public final void run() {
        // With no result item nothing is shown and the requesting flag is left unchanged.
        if (CShakeActivity.getResultItem(this.activity) != null) {
            switch (CShakeActivity.getShakeType(this.activity)) {
                // Type 11: merchant image, name and number. Tapping runs the item's first action.
                case 11:
                    this.activity.imageDownload.display(this.activity, ApiClient.buildImageUrl(this.activity, CShakeActivity.getResultItem(this.activity).detail.merchant.imageUrl, CShakeActivity.getImageSize(this.activity), CShakeActivity.getImageSize(this.activity)), CShakeActivity.getMerchantImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
                    CShakeActivity.getMerchantName(this.activity).setText(CShakeActivity.getResultItem(this.activity).detail.merchant.name);
                    CShakeActivity.getMerchantNumber(this.activity).setText(this.activity.getString(R.string.strdisnumber) + CShakeActivity.getResultItem(this.activity).detail.merchant.number);
                    CShakeActivity.getMerchantLayout(this.activity).setOnClickListener(new ShakeTitleClickListener(this));
                    break;
                case 12:
                    // The message logo is requested at 32 dp square. The other images here use the
                    // activity's image size.
                    int iconSize = DensityUtil.dpToPx(this.activity, 32.0f);
                    this.activity.imageDownload.display(this.activity, ApiClient.buildImageUrl(this.activity, CShakeActivity.getResultItem(this.activity).detail.message.logoUrl, iconSize, iconSize), CShakeActivity.getMessageLogo(this.activity), this.activity.graybmp32, 0, 0, null, 0);
                    CShakeActivity.getMessageName(this.activity).setText(CShakeActivity.getResultItem(this.activity).detail.message.name + ":");
                    CShakeActivity.getMessageText(this.activity).setText(CShakeActivity.getResultItem(this.activity).detail.message.text);
                    // An empty image URL hides the image view, so an earlier result's image is not
                    // left showing.
                    if (CShakeActivity.getResultItem(this.activity).detail.message.imageUrl.equals("")) {
                        CShakeActivity.getMessageImage(this.activity).setVisibility(View.GONE);
                    } else {
                        CShakeActivity.getMessageImage(this.activity).setVisibility(View.VISIBLE);
                        this.activity.imageDownload.display(this.activity, ApiClient.buildImageUrl(this.activity, CShakeActivity.getResultItem(this.activity).detail.message.imageUrl, CShakeActivity.getImageSize(this.activity), CShakeActivity.getImageSize(this.activity)), CShakeActivity.getMessageImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
                    }
                    CShakeActivity.getMessageLayout(this.activity).setOnClickListener(new ShakeItemClickListener(this));
                    break;
                // Type 18: subscription image, name, title and summary. The arrow image reflects
                // whether the user is subscribed.
                case 18:
                    this.activity.imageDownload.display(this.activity, ApiClient.buildImageUrl(this.activity, CShakeActivity.getResultItem(this.activity).detail.subscription.imageUrl, CShakeActivity.getImageSize(this.activity), CShakeActivity.getImageSize(this.activity)), CShakeActivity.getSubscriptionImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
                    CShakeActivity.getSubscriptionName(this.activity).setText(CShakeActivity.getResultItem(this.activity).detail.subscription.name);
                    if (CShakeActivity.getResultItem(this.activity).detail.subscription.subscribed) {
                        CShakeActivity.getSubscriptionArrow(this.activity).setImageResource(R.drawable.shape_arrow_on);
                    } else {
                        CShakeActivity.getSubscriptionArrow(this.activity).setImageResource(R.drawable.shape_arrow_off);
                    }
                    CShakeActivity.getSubscriptionTitle(this.activity).setText(CShakeActivity.getResultItem(this.activity).detail.subscription.title);
                    CShakeActivity.getSubscriptionSummary(this.activity).setText(CShakeActivity.getResultItem(this.activity).detail.subscription.summary);
                    CShakeActivity.getSubscriptionLayout(this.activity).setOnClickListener(new ShakeSubClickListener(this));
                    break;
                // Type 19 takes its picture from the message image URL and shows it in the ad
                // image view.
                case 19:
                    this.activity.imageDownload.display(this.activity, ApiClient.buildImageUrl(this.activity, CShakeActivity.getResultItem(this.activity).detail.message.imageUrl, CShakeActivity.getImageSize(this.activity), CShakeActivity.getImageSize(this.activity)), CShakeActivity.getAdImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
                    CShakeActivity.getAdLayout(this.activity).setOnClickListener(new ShakeActionClickListener(this));
                    break;
            }
            // For every type, including ones with no case above, the result layout is shown and
            // the requesting flag cleared.
            CShakeActivity.getResultLayout(this.activity).setVisibility(View.VISIBLE);
            CShakeActivity.setRequesting(this.activity, false);
        }
    }
}
