/*
 * Collects a member's survey rating of a provider, posts it to the claims service and hands the
 * overall score back to the screen that started this one. onCreate binds the views through init
 * and reads the provider name, id and code from the launching intent. The yes/no handlers record
 * one answer in YesNoOption, and submitRating gathers every answer through getAnswers. A
 * successful submit and the back button both end the activity through sendResult, which returns
 * RESULT_OK with a float rating.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

public class ProviderRatingActivity extends BaseActivity
{
    /**
     * Intent extra keys, package-visible so code in this package can fill the launch intent and
     * read the result.
     */
    static String PROVIDER_NAME = "PROVIDER_NAME";
    static String PROVIDER_ID = "PROVIDER_ID";
    static String PROVIDER_CODE = "PROVIDER_CODE";

    static String PROVIDER_RATING = "PROVIDER_RATING";

    TextView providerName;
    TextView yes, no;
    EditText comment;
    RatingBar ratingBar1, ratingBar2, ratingBar3, ratingBar4;
    String pName, pID, pCode;
    /**
     * Stays empty until a yes or no button is tapped, so an unanswered question is sent as an
     * empty Q2.
     */
    String YesNoOption = "";

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        TITLE = R.string.provider_rating;
        setContentView(R.layout.layout_provider_rating);

        // Must run before setText below, since providerName is null until init looks it up.
        init();

        pName = getIntent().getStringExtra(PROVIDER_NAME);
        pID = getIntent().getStringExtra(PROVIDER_ID);
        pCode = getIntent().getStringExtra(PROVIDER_CODE);

        providerName.setText(pName);
    }

    public void init ()
    {
        providerName = (TextView) findViewById(R.id.providerName);

        ratingBar1 = (RatingBar) findViewById(R.id.ratingBar1);
        ratingBar2 = (RatingBar) findViewById(R.id.ratingBar2);
        ratingBar3 = (RatingBar) findViewById(R.id.ratingBar3);
        ratingBar4 = (RatingBar) findViewById(R.id.ratingBar4);

        comment = (EditText) findViewById(R.id.comment);

        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
    }

    public void submitRating (View view)
    {
        // A RatingBar nobody touched reports 0, so the overall score is the one required answer;
        // the other bars may be sent as 0.0.
        if (ratingBar1.getRating() != 0f)
        {
            NotifyHelper.showLoading(this, R.string.redesign_loading);

            BRADANIXRestClient.myclaimproviderrating(getAnswers(), new RestAPICallback(this)
            {
                @Override
                public void result (Object response)
                {
                    NotifyHelper.hideLoading();

                    NotifyHelper.toast(getActivity(), "Successfully submitted your review");

                    // Marks the claims list as rated and reloads it before this screen closes.
                    MyClaimsFragment.hasRated = true;
                    MyClaimsFragment.refreshClaims();
                    ProviderRatingActivity.this.sendResult(ratingBar1.getRating());
                }

                @Override
                public void finished ()
                {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed (int code, String errorMessage)
                {
                    // Default callback handling runs first; the screen stays open with its answers
                    // so the user can submit again.
                    super.failed(code, errorMessage);

                    NotifyHelper.hideLoading();
                }
            });
        }
        else
        {
            NotifyHelper.toast(this, "Overall rate the provider");
        }
    }

    public ProviderRatingSurveyAnswers getAnswers ()
    {
        ProviderRatingSurveyAnswers answers = new ProviderRatingSurveyAnswers();

        // Ratings are sent as float text, so three stars gives "3.0"; Q2 is the yes/no choice, Q3
        // to Q5 come from bars 2 to 4 and Q6 is the free comment.
        answers.setQ1(String.valueOf(ratingBar1.getRating()));

        answers.setQ2(YesNoOption);

        answers.setQ3(String.valueOf(ratingBar2.getRating()));
        answers.setQ4(String.valueOf(ratingBar3.getRating()));
        answers.setQ5(String.valueOf(ratingBar4.getRating()));

        answers.setQ6(comment.getText().toString());

        answers.setProviderName(pName);
        answers.setMemberIndex(Globals.INDEX);
        answers.setProviderId(pID);
        answers.setProvidercode(pCode);

        return answers;
    }

    public void yesButtonClick (View view)
    {
        // Highlights the chosen option and grays the other, so only one looks selected.
        yes.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
        no.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));

        YesNoOption = "1";
    }

    public void noButtonClick (View view)
    {
        no.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
        yes.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));

        YesNoOption = "0";
    }

    @Override
    public void onBackPressed ()
    {
        // Backing out still reports RESULT_OK, with a rating of 0, the same value an unrated bar
        // gives; super is not called because sendResult finishes the activity.
        sendResult(0);
    }

    public void sendResult (float ratings)
    {
        Intent intent = new Intent();
        // Stored as a float, so the caller must read it with getFloatExtra under PROVIDER_RATING.
        intent.putExtra(PROVIDER_RATING, ratings);
        setResult(RESULT_OK, intent);
        finish();
    }
}
