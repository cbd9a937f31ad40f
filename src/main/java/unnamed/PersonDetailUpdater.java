/*
 * Fills the person detail screen from a loaded response; the activity's views are read through its
 * static getters. run does nothing for a null response. Otherwise it binds the header person
 * (avatar, name, gender, texts and three stat boxes) and the top and bottom buttons. When there is
 * no person it hides the info layout instead. It then binds the section list through a new
 * InfoListAdapter and sets up the more button. Because it changes views, it has to run on the UI
 * thread, and hostActivity is the context for pixel sizes, downloads and click actions.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import cn.prirelio.client1526665.PersonDetailPageActivity;
import cn.prirelio.client1526665.R;

public final class PersonDetailUpdater implements Runnable
{
    private PersonDetailResponse response;

    private PersonDetailPageActivity detailActivity;

    /**
     * hostActivity supplies the context for pixel sizes, image loads and the list adapter, and for
     * every action the click listeners launch. The listeners read it through this updater.
     */
    public PersonDetailUpdater(PersonDetailPageActivity detailActivity, PersonDetailResponse response, Activity hostActivity)
    {
        this.detailActivity = detailActivity;
        this.response = response;
        this.hostActivity = hostActivity;
    }

    /**
     * Package-visible so the click listeners built here can launch actions with it.
     */
    final Activity hostActivity;

    public void run()
    {
        // A null response leaves every view as it was.
        if (this.response != null)
        {
            PersonDetailData personDetailData = this.response.header.person;
            // When person is null the whole info layout is hidden. The top and bottom buttons are
            // then left untouched, because their binding sits inside this branch.
            if (personDetailData != null)
            {
                PersonDetailPageActivity.getInfoLayout(this.detailActivity).setVisibility(View.VISIBLE);
                if (personDetailData != null)
                {
                    // Text and URL fields are compared with equals, so they must be non-null. An
                    // empty string hides the view, and each view is set both ways, so a later run
                    // overrides an earlier one.
                    if (!personDetailData.avatarUrl.equals(""))
                    {
                        PersonDetailPageActivity.getAvatarView(this.detailActivity).setVisibility(View.VISIBLE);
                        // The avatar is requested as a 64dp square, converted to pixels for
                        // buildImageUrl.
                        int size = DensityUtil.dpToPx(this.hostActivity, 64.0F);
                        this.detailActivity.imageDownload.display(this.hostActivity, ApiClient.buildImageUrl(this.hostActivity, personDetailData.avatarUrl, size, size), PersonDetailPageActivity.getAvatarView(this.detailActivity), this.detailActivity.graybmp, 0, 0, null, 0);
                    }
                    else
                    {
                        PersonDetailPageActivity.getAvatarView(this.detailActivity).setVisibility(View.GONE);
                    }
                    if (!personDetailData.name.equals(""))
                    {
                        PersonDetailPageActivity.getNameView(this.detailActivity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getNameView(this.detailActivity).setText(personDetailData.name);
                    }
                    else
                    {
                        PersonDetailPageActivity.getNameView(this.detailActivity).setVisibility(View.GONE);
                    }
                    // Gender has no hidden state: male gets the male badge and anything else gets
                    // the female one.
                    if (personDetailData.male)
                        PersonDetailPageActivity.getGenderView(this.detailActivity).setBackgroundResource(R.drawable.gender_male);
                    else
                        PersonDetailPageActivity.getGenderView(this.detailActivity).setBackgroundResource(R.drawable.gender_female);
                    if (!personDetailData.subtitle.equals(""))
                    {
                        PersonDetailPageActivity.getSubtitleView(this.detailActivity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getSubtitleView(this.detailActivity).setText(personDetailData.subtitle);
                    }
                    else
                    {
                        PersonDetailPageActivity.getSubtitleView(this.detailActivity).setVisibility(View.GONE);
                    }
                    if (!personDetailData.intro.equals(""))
                    {
                        PersonDetailPageActivity.getIntroView(this.detailActivity).setVisibility(View.VISIBLE);
                        PersonDetailPageActivity.getIntroView(this.detailActivity).setText(personDetailData.intro);
                    }
                    else
                    {
                        PersonDetailPageActivity.getIntroView(this.detailActivity).setVisibility(View.GONE);
                    }
                    // Each stat box gets a third of the screen width less 10 pixels, with integer
                    // division. For example, a 1080-pixel screen gives 1080 / 3 - 10 = 350.
                    PersonDetailPageActivity.getFirstStatLayout(this.detailActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.detailActivity) / 3 - 10);
                    PersonDetailPageActivity.getSecondStatLayout(this.detailActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.detailActivity) / 3 - 10);
                    PersonDetailPageActivity.getThirdStatLayout(this.detailActivity).getLayoutParams().width = (PersonDetailPageActivity.getScreenWidth(this.detailActivity) / 3 - 10);
                    // Concatenating with an empty string turns the count into a String, so setText
                    // shows the number instead of treating it as a resource id.
                    PersonDetailPageActivity.getFirstStatCountView(this.detailActivity).setText("" + personDetailData.firstStat.count);
                    PersonDetailPageActivity.getFirstStatLabelView(this.detailActivity).setText(personDetailData.firstStat.label);
                    PersonDetailPageActivity.getSecondStatCountView(this.detailActivity).setText("" + personDetailData.secondStat.count);
                    PersonDetailPageActivity.getSecondStatLabelView(this.detailActivity).setText(personDetailData.secondStat.label);
                    PersonDetailPageActivity.getThirdStatCountView(this.detailActivity).setText("" + personDetailData.thirdStat.count);
                    PersonDetailPageActivity.getThirdStatLabelView(this.detailActivity).setText(personDetailData.thirdStat.label);
                    // Each stat box launches its own stat's action. The listener keeps the whole
                    // person and reads the stat when clicked.
                    PersonDetailPageActivity.getFirstStatLayout(this.detailActivity).setOnClickListener(new FirstInfoClickListener(this, personDetailData));
                    PersonDetailPageActivity.getSecondStatLayout(this.detailActivity).setOnClickListener(new SecondInfoClickListener(this, personDetailData));
                    PersonDetailPageActivity.getThirdStatLayout(this.detailActivity).setOnClickListener(new ThirdInfoClickListener(this, personDetailData));
                }
                // A null topButton hides the top button.
                ActionButtonInfo actionButtonInfo1 = this.response.header.topButton;
                if (actionButtonInfo1 != null)
                {
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setText(actionButtonInfo1.text);
                    // Enabled uses the on background with white text (-1 is opaque white).
                    // Disabled uses the off background with person_text color. The click listener
                    // is attached in both cases.
                    if (actionButtonInfo1.enabled)
                    {
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.top_btn_on));
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setTextColor(-1);
                    }
                    else
                    {
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setBackgroundDrawable(this.detailActivity.getResources().getDrawable(R.drawable.top_btn_off));
                        PersonDetailPageActivity.getTopButton(this.detailActivity).setTextColor(this.detailActivity.getResources().getColor(R.color.person_text));
                    }
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setOnClickListener(new TopButtonClickListener(this, actionButtonInfo1));
                }
                else
                {
                    PersonDetailPageActivity.getTopButton(this.detailActivity).setVisibility(View.GONE);
                }
                ActionButtonInfo actionButtonInfo2 = this.response.header.bottomButton;
                if (actionButtonInfo2 != null)
                {
                    PersonDetailPageActivity.getBottomButton(this.detailActivity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getBottomButton(this.detailActivity).setText(actionButtonInfo2.text);
                    // When disabled, the bottom button keeps any listener from an earlier bind,
                    // but setEnabled(false) stops clicks.
                    if (actionButtonInfo2.enabled)
                    {
                        // setEnabled(true) is needed because an earlier run may have left this
                        // button disabled.
                        PersonDetailPageActivity.getBottomButton(this.detailActivity).setEnabled(true);
                        PersonDetailPageActivity.getBottomButton(this.detailActivity).setOnClickListener(new BottomButtonClickListener(this, actionButtonInfo2));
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
                PersonDetailPageActivity.getInfoLayout(this.detailActivity).setVisibility(View.GONE);
            }
            // The section binds whether or not a person exists.
            SectionInfo sectionInfo = this.response.section;
            if (sectionInfo != null)
            {
                PersonDetailPageActivity.getListView(this.detailActivity).setVisibility(View.VISIBLE);
                // A new adapter is built on each run and replaces the previous list contents. It
                // keeps a reference to sectionInfo.items.
                InfoListAdapter adapter = new InfoListAdapter(this.detailActivity, this.hostActivity, sectionInfo.items);
                PersonDetailPageActivity.getListView(this.detailActivity).setAdapter(adapter);
                // The more button shows only when moreAction is set, and its listener reads
                // moreAction when clicked.
                if (sectionInfo.moreAction != null)
                {
                    PersonDetailPageActivity.getMoreButton(this.detailActivity).setVisibility(View.VISIBLE);
                    PersonDetailPageActivity.getMoreButton(this.detailActivity).setOnClickListener(new SectionLinkClickListener(this, sectionInfo));
                }
                else
                {
                    PersonDetailPageActivity.getMoreButton(this.detailActivity).setVisibility(View.GONE);
                }
            }
            else
            {
                // Without a section, both the list and the more button are hidden.
                PersonDetailPageActivity.getListView(this.detailActivity).setVisibility(View.GONE);
                PersonDetailPageActivity.getMoreButton(this.detailActivity).setVisibility(View.GONE);
            }
        }
    }
}
