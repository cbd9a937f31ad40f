package unnamed;

import android.app.Activity;
import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;
import cn.prirelio.client1526665.R;

/**
 * Binds a person detail response to the page views. It is built to be run on the UI thread once
 * loading finishes, and every section hides its views when its data is absent.
 */
public final class PersonDetailUpdater implements Runnable
{
    private PersonDetailResponse response;

    private PersonDetailPageActivity detailActivity;

    public PersonDetailUpdater(PersonDetailPageActivity paramPersonDetailPageActivity, PersonDetailResponse paramPersonDetailResponse, Activity paramActivity)
    {
        this.detailActivity = paramPersonDetailPageActivity;
        this.response = paramPersonDetailResponse;
        this.hostActivity = paramActivity;
    }

    final Activity hostActivity;

    public void run()
    {
        // A null response leaves every view as it was, so an earlier result stays on screen.
        if (this.response != null)
        {
            PersonDetailData localPersonDetailData = this.response.header.person;
            if (localPersonDetailData != null)
            {
                // Visibility 0 is VISIBLE and 8 is GONE throughout this file.
                PersonDetailPageActivity.getInfoLayout(this.detailActivity).setVisibility(View.VISIBLE);
                if (localPersonDetailData != null)
                {
                    // String fields are compared to "" directly, so a null avatarUrl, name,
                    // subtitle or intro throws rather than hiding the view.
                    if (!localPersonDetailData.avatarUrl.equals(""))
                    {
                        PersonDetailPageActivity.getAvatarView(this.detailActivity).setVisibility(View.VISIBLE);
                        // The avatar is requested as a square thumbnail of 64dp converted to
                        // pixels, for example 128px at density 2.0, so the server scales it to the
                        // view.
                        int j = DensityUtil.dpToPx(this.hostActivity, 64.0F);
                        this.detailActivity.imageDownload.display(this.hostActivity, ApiClient.buildImageUrl(this.hostActivity, localPersonDetailData.avatarUrl, j, j), PersonDetailPageActivity.getAvatarView(this.detailActivity), this.detailActivity.graybmp, 0, 0, null, 0);
                    }
                    else
                    {
                        PersonDetailPageActivity.getAvatarView(this.detailActivity).setVisibility(View.GONE);
                    }
                    if (!localPersonDetailData.name.equals(""))
                    {
                        PersonDetailPageActivity.getNameView(this.detailActivity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getNameView(this.detailActivity).setText(localPersonDetailData.name);
                    }
                    else
                    {
                        PersonDetailPageActivity.getNameView(this.detailActivity).setVisibility(View.GONE);
                    }
                    // Only the gender background changes here; the gender view's visibility is
                    // never set, so it keeps whatever it had before.
                    if (localPersonDetailData.male)
                        PersonDetailPageActivity.getGenderView(this.detailActivity).setBackgroundResource(R.drawable.gender_male);
                    else
                        PersonDetailPageActivity.getGenderView(this.detailActivity).setBackgroundResource(R.drawable.gender_female);
                    if (!localPersonDetailData.subtitle.equals(""))
                    {
                        PersonDetailPageActivity.getSubtitleView(this.detailActivity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getSubtitleView(this.detailActivity).setText(localPersonDetailData.subtitle);
                    }
                    else
                    {
                        PersonDetailPageActivity.getSubtitleView(this.detailActivity).setVisibility(View.GONE);
                    }
                    if (!localPersonDetailData.intro.equals(""))
                    {
                        PersonDetailPageActivity.getIntroView(this.detailActivity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getIntroView(this.detailActivity).setText(localPersonDetailData.intro);
                    }
                    else
                    {
                        PersonDetailPageActivity.getIntroView(this.detailActivity).setVisibility(View.GONE);
                    }
                    // Each of the three stat blocks gets a third of the screen less 10px. On a
                    // 720px screen that is 720 / 3 - 10 = 230px each, which leaves 30px spare for
                    // margins.
                    PersonDetailPageActivity.getFirstStatLayout(this.detailActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.detailActivity) / 3 - 10);
                    PersonDetailPageActivity.getSecondStatLayout(this.detailActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.detailActivity) / 3 - 10);
                    PersonDetailPageActivity.getThirdStatLayout(this.detailActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.detailActivity) / 3 - 10);
                    // The "" prefix turns the numeric count into a String. Calling setText with a
                    // bare int would be read as a resource id.
                    PersonDetailPageActivity.getFirstStatCountView(this.detailActivity).setText("" + localPersonDetailData.firstStat.count);
                    PersonDetailPageActivity.getFirstStatLabelView(this.detailActivity).setText(localPersonDetailData.firstStat.label);
                    PersonDetailPageActivity.getSecondStatCountView(this.detailActivity).setText("" + localPersonDetailData.secondStat.count);
                    PersonDetailPageActivity.getSecondStatLabelView(this.detailActivity).setText(localPersonDetailData.secondStat.label);
                    PersonDetailPageActivity.getThirdStatCountView(this.detailActivity).setText("" + localPersonDetailData.thirdStat.count);
                    PersonDetailPageActivity.getThirdStatLabelView(this.detailActivity).setText(localPersonDetailData.thirdStat.label);
                    // The listeners hold this whole data object and read the stat's action only
                    // when clicked.
                    PersonDetailPageActivity.getFirstStatLayout(this.detailActivity).setOnClickListener(new FirstInfoClickListener(this, localPersonDetailData));
                    PersonDetailPageActivity.getSecondStatLayout(this.detailActivity).setOnClickListener(new SecondInfoClickListener(this, localPersonDetailData));
                    PersonDetailPageActivity.getThirdStatLayout(this.detailActivity).setOnClickListener(new ThirdInfoClickListener(this, localPersonDetailData));
                }
                ActionButtonInfo localActionButtonInfo1 = this.response.header.topButton;
                if (localActionButtonInfo1 != null)
                {
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setText(localActionButtonInfo1.text);
                    // A disabled top button is still shown and still clickable. Only its
                    // background and text colour change, the text becoming -1, which is opaque
                    // white, when enabled.
                    if (localActionButtonInfo1.enabled)
                    {
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.top_btn_on));
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setTextColor(-1);
                    }
                    else
                    {
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.top_btn_off));
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setTextColor(this.detailActivity.getResources().getColor(R.color.person_text));
                    }
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setOnClickListener(new TopButtonClickListener(this, localActionButtonInfo1));
                }
                else
                {
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setVisibility(View.GONE);
                }
                ActionButtonInfo localActionButtonInfo2 = this.response.header.bottomButton;
                if (localActionButtonInfo2 != null)
                {
                    PersonDetailPageActivity.getBottomButton(this.detailActivity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getBottomButton(this.detailActivity).setText(localActionButtonInfo2.text);
                    // When disabled, the bottom button keeps any listener from an earlier bind,
                    // but setEnabled(false) stops clicks.
                    if (localActionButtonInfo2.enabled)
                    {
                        PersonDetailPageActivity.getBottomButton(this.detailActivity).setEnabled(true);
                        PersonDetailPageActivity.getBottomButton(this.detailActivity).setOnClickListener(new BottomButtonClickListener(this, localActionButtonInfo2));
                    }
                    else
                    {
                        PersonDetailPageActivity.getBottomButton(this.detailActivity).setEnabled(false);
                    }
                }
                else
                {
                    PersonDetailPageActivity.getBottomButton(this.detailActivity).setVisibility(View.GONE);
                }
            }
            else
            {
                // With no person header the top and bottom buttons are not touched, so they keep
                // their previous state.
                PersonDetailPageActivity.getInfoLayout(this.detailActivity).setVisibility(View.GONE);
            }
            SectionInfo localSectionInfo = this.response.section;
            if (localSectionInfo != null)
            {
                PersonDetailPageActivity.getListView(this.detailActivity).setVisibility(View.VISIBLE);
                // A new adapter is set on each run and replaces any rows shown before.
                InfoListAdapter localInfoListAdapter = new InfoListAdapter(this.detailActivity, this.hostActivity, localSectionInfo.items);
                PersonDetailPageActivity.getListView(this.detailActivity).setAdapter(localInfoListAdapter);
                if (localSectionInfo.moreAction != null)
                {
                    PersonDetailPageActivity.getMoreButton(this.detailActivity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getMoreButton(this.detailActivity).setOnClickListener(new SectionLinkClickListener(this, localSectionInfo));
                }
                else
                {
                    PersonDetailPageActivity.getMoreButton(this.detailActivity).setVisibility(View.GONE);
                }
            }
            else
            {
                PersonDetailPageActivity.getListView(this.detailActivity).setVisibility(View.GONE);
                PersonDetailPageActivity.getMoreButton(this.detailActivity).setVisibility(View.GONE);
            }
        }
    }
}
