package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.dynamicSurvey.SurveyFragment;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.List;

/**
 * Walk to Run survey form.
 */

public class WalkToRunSurveyActivity extends FragmentActivity {
    /**
     * The starting intent must carry a Serializable List of SurveyQuestion under this key.
     */
    public static final String EXTRA_QUESTIONS = "questionsExtra";
    private SurveyFragment surveyFragment;
    private LinearLayout mainLayout;
    private Button submitButton;
    ImageView backArrow;
    TextView screenToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_to_run_survey);

        List<SurveyQuestion> questions = (List<SurveyQuestion>) getIntent().getExtras().getSerializable(EXTRA_QUESTIONS);



        backArrow =  findViewById(R.id.backArrow);
        screenToolbarTitle = (TextView) findViewById(R.id.screenToolbarTitle);

        // The toolbar arrow behaves like the system back button.
        backArrow.setOnClickListener(view -> onBackPressed());

        screenToolbarTitle.setText(R.string.wtr_survey_title);


        mainLayout = (LinearLayout) findViewById(R.id.w2rSurveyLinearLayout);
        // Make sure the button is not already a child of a layout
        mainLayout.removeView(submitButton);

        // Construct our SurveyFragment
        surveyFragment = SurveyFragment.newInstance(questions);

        // Add SurveyFragment to our main layout
        getSupportFragmentManager()
                .beginTransaction()
                .add(mainLayout.getId(), surveyFragment)
                .commit();

        // Look up the submit button
        submitButton = (Button) findViewById(R.id.submitSurvey);
    }

    /**
     * Handles "Submit" button clicks.
     */
    public void submit_onClick (View button) {
        // Only the first invalid question is named to the user.
        List<SurveyQuestion> invalidQuestions = surveyFragment.invalidQuestions();

        if (invalidQuestions.size() > 0) {
            // Point the user to the first question without a valid answer
            SurveyQuestion question = invalidQuestions.get(0);
            // Titles may hold HTML markup, so they are converted before being shown as text.
            NotifyHelper.snack(submitButton, "Please provide a valid answer for " + Html.fromHtml(question.getTitle()));
        } else {
            submitForm();
        }
    }

    /**
     * Sends the survey answers to the server and closes
     * the screen once they have been saved.
     */
    private void submitForm () {
        // Answers are collected before the loading indicator appears.
        List<SurveyAnswer> answers = surveyFragment.allAnswers();
        NotifyHelper.showLoading(this);

        RestAPICallback sendSurveyCallback = new RestAPICallback(this){
            @Override
            public void result(Object data) {
                NotifyHelper.toast(WalkToRunSurveyActivity.this, R.string.wtr_survey_response_saved);
                // Closing after a successful save returns to whatever screen lies below.
                WalkToRunSurveyActivity.this.finish();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }
        };
        BRADANIXRestClient.sendWTRSurveyAnswers(answers, sendSurveyCallback);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Re-add the submit button so it sits below the survey fragment
        mainLayout.removeView(submitButton);
        // addView throws if the button already has a parent. The removal above is therefore needed
        // every time onStart runs.
        mainLayout.addView(submitButton);
    }
}
