/*
 * Runs the enrollment area of a tobacco-free program inside a larger screen: the constructor binds
 * the views, then callSummaryService fetches the member's summary and redirectToProperScreen shows
 * one panel based on its statusFlag. The panels are an enrollment summary with two tabs (2), a
 * follow-up survey (3), or a quit or not-quit result (4 and 5). Every panel switch goes through
 * Animation with parentLayout as the container, and each back arrow reverses the animation that
 * opened its panel. Click listeners are attached only when their panel is reached, so
 * callSummaryService must run after construction before any of them respond. A survey that passes
 * validation is posted, and on success the screen moves on to the result panel.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.WrappingViewPager;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class BTFEnrollmentSummary {

    private final Activity activity;
    private final View view;
    private final boolean justNowEnrolled;
    private final FragmentManager fragmentManager;
    private ImageView fromBTFEnrollmentSummaryLayout, fromBTFQuitLayout, fromBTFSurveyLayout, fromBTFPdfScreen;
    private LinearLayout
        healthWellnessLayout,
        btfEnrollmentFormLayout,
        btfEnrollment_summaryLayout,
        btfQuitLayout,
        btfSurveyLayout,
        tobaccoQuit,
        tobaccoNotQuit,
        btfPdfViewPagerLayout
    ;

    private RelativeLayout parentLayout;
    private TabLayout tabLayout;
    private WrappingViewPager viewPager;
    private ViewPager btfPdfViewPager;

    /**
     * Holds the last summary response parsed by callSummaryService. It is static, so it is shared
     * by every instance and overwritten on each successful call.
     */
    static JSONObject BTF_SUMMARY;
    private NestedScrollView homeScrollView;
    private RadioButton btfSurveyQuitYes, btfSurveyQuitNo, btfSurveyHelpYes, btfSurveyHelpNo;
    private RatingBar btfSurveySatisfactionPhysicianBar, btfSurveySatisfactionQuitlineBar, btfSurveySatisfactionSupportBar, btfSurveySatisfactionInformationBar;
    private EditText btfSurveyComments;
    private TextView submitSurvey;

    /**
     * justNowEnrolled only matters for status 2, where it decides which panel animates out: the
     * enrollment form or the health and wellness home.
     */
    public BTFEnrollmentSummary(Activity activity, View view, boolean justNowEnrolled, FragmentManager fragmentManager) {
        this.activity = activity;
        this.view = view;
        this.justNowEnrolled = justNowEnrolled;
        this.fragmentManager = fragmentManager;
        init();
    }

    /**
     * Looks up every view once. homeScrollView comes from the activity, and all the others come
     * from the passed root view. All later methods use these fields, so this has to run first; the
     * constructor calls it.
     */
    public void init() {
        homeScrollView = (NestedScrollView) activity.findViewById(R.id.homeScrollView);
        healthWellnessLayout = (LinearLayout)view.findViewById(R.id.healthWellnessLayout);
        parentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        btfEnrollmentFormLayout = (LinearLayout)view.findViewById(R.id.btfEnrollmentFormLayout);
        btfEnrollment_summaryLayout = (LinearLayout)view.findViewById(R.id.btfEnrollment_summaryLayout);
        fromBTFEnrollmentSummaryLayout =(ImageView) view.findViewById(R.id.fromBTFEnrollmentSummaryLayout);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        btfQuitLayout = view.findViewById(R.id.btfQuitLayout);
        fromBTFQuitLayout = view.findViewById(R.id.fromBTFQuitLayout);
        tobaccoQuit = view.findViewById(R.id.tobaccoQuit);
        tobaccoNotQuit = view.findViewById(R.id.tobaccoNotQuit);
        btfSurveyLayout = view.findViewById(R.id.btfSurveyLayout);
        fromBTFSurveyLayout = view.findViewById(R.id.fromBTFSurveyLayout);
        btfSurveyQuitYes = view.findViewById(R.id.btfSurveyQuitYes);
        btfSurveyQuitNo = view.findViewById(R.id.btfSurveyQuitNo);
        btfSurveyHelpYes = view.findViewById(R.id.btfSurveyHelpYes);
        btfSurveyHelpNo = view.findViewById(R.id.btfSurveyHelpNo);
        btfSurveySatisfactionPhysicianBar = view.findViewById(R.id.btfSurveySatisfactionPhysicianBar);
        btfSurveySatisfactionQuitlineBar = view.findViewById(R.id.btfSurveySatisfactionQuitlineBar);
        btfSurveySatisfactionSupportBar = view.findViewById(R.id.btfSurveySatisfactionSupportBar);
        btfSurveySatisfactionInformationBar = view.findViewById(R.id.btfSurveySatisfactionInformationBar);
        btfSurveyComments = view.findViewById(R.id.btfSurveyComments);
        submitSurvey = view.findViewById(R.id.submitSurvey);
        btfPdfViewPagerLayout = view.findViewById(R.id.btfPdfViewPagerLayout);
        fromBTFPdfScreen = view.findViewById(R.id.fromBTFPdfScreen);
        btfPdfViewPager = view.findViewById(R.id.btfPdfViewPager);
    }
    /**
     * Shows a loading indicator, then requests the summary. On a result, the response is stored,
     * statusFlag is read and the matching panel is shown. On a JSONException the error is only
     * logged, so the screen does not change. The indicator is hidden in finished and failed, not
     * in result.
     */
    public void callSummaryService(){
        NotifyHelper.showLoading(activity, R.string.redesign_loading);
        BRADANIXRestClient.btfEnrollmentSummery(new RestAPICallback(activity){
            @Override
            public void result(Object response) {
                BTF_SUMMARY = (JSONObject) response;
                try {
                    // Expected shape: BeTobaccoFreeServiceResponse, then BeTobaccoFreeSubscriber,
                    // then an integer statusFlag. A missing key or a non-integer value throws and
                    // lands in the catch.
                    JSONObject jsonObject = BTF_SUMMARY.getJSONObject("BeTobaccoFreeServiceResponse").getJSONObject("BeTobaccoFreeSubscriber");
                    int statusFlag = jsonObject.getInt("statusFlag");
                    redirectToProperScreen(statusFlag);
                }
                catch (JSONException e) {
                    SecurityHelper.INSTANCE.printJSONException(e);
                }
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int code, String message) {
                super.failed(code, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Maps statusFlag to a panel. Any value other than 2 to 5 falls through the switch and leaves
     * the current screen as it is.
     */
    private void redirectToProperScreen(int statusFlag) {
        switch (statusFlag){
            case 2:
                // Each visit builds a new adapter, so the pager is kept out of its parent's
                // saved-state pass and does not restore state from an earlier adapter.
                viewPager.setSaveFromParentEnabled(false);
                Sections sections = new Sections(fragmentManager, activity);
                viewPager.setAdapter(sections);
                tabLayout.setupWithViewPager(viewPager);
                // After a fresh enrollment the summary replaces the enrollment form. Otherwise it
                // replaces the health and wellness home.
                if (justNowEnrolled){
                    Animation.animateLayouts(btfEnrollmentFormLayout, btfEnrollment_summaryLayout, parentLayout);
                }
                else {
                    Animation.animateLayouts(healthWellnessLayout, btfEnrollment_summaryLayout, parentLayout);
                }
                fromBTFEnrollmentSummaryLayoutClickListener();

                // Arms the back arrow of the PDF pager, which the Support tab opens on top of the
                // summary. It returns to the summary, not to the home panel.
                fromBTFPdfScreenOnClickListener();
                break;
            case 3:
                Animation.animateLayouts(healthWellnessLayout, btfSurveyLayout, parentLayout);
                fromBTFSurveyLayoutClickListener();
                submitSurveyClickListener();
                break;
            case 4:
                // Statuses 4 and 5 share one panel; only the visibility of the quit and not-quit
                // messages differs between them.
                tobaccoQuit.setVisibility(View.VISIBLE);
                tobaccoNotQuit.setVisibility(View.GONE);
                Animation.animateLayouts(healthWellnessLayout, btfQuitLayout, parentLayout);
                fromBTFQuitLayoutClickListener();
                break;
            case 5:
                tobaccoQuit.setVisibility(View.GONE);
                tobaccoNotQuit.setVisibility(View.VISIBLE);
                Animation.animateLayouts(healthWellnessLayout, btfQuitLayout, parentLayout);
                fromBTFQuitLayoutClickListener();
                break;
        }
    }

    private void fromBTFQuitLayoutClickListener(){
        fromBTFQuitLayout.setOnClickListener(view1 -> Animation.reverseAnimateLayout(healthWellnessLayout, btfQuitLayout, parentLayout));
    }

    private void fromBTFEnrollmentSummaryLayoutClickListener(){
        fromBTFEnrollmentSummaryLayout.setOnClickListener(view1 -> Animation.reverseAnimateLayout(healthWellnessLayout, btfEnrollment_summaryLayout, parentLayout));
    }

    private void fromBTFSurveyLayoutClickListener(){
        fromBTFSurveyLayout.setOnClickListener(view1 -> Animation.reverseAnimateLayout(healthWellnessLayout, btfSurveyLayout, parentLayout));
    }

    /**
     * Reads the form only after validFields passes. On success it picks the quit or not-quit
     * message from the radio that is still checked, not from the response, then animates from the
     * survey to the result panel.
     */
    private void submitSurveyClickListener() {
        submitSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validFields()){
                    SurveyAnswers answers = new SurveyAnswers();
                    // Only the Yes radios are read. Validation guarantees that one radio of each
                    // pair is checked, so an unchecked Yes means No.
                    answers.setDidQuit(btfSurveyQuitYes.isChecked());
                    answers.setDidHelp(btfSurveyHelpYes.isChecked());
                    // The cast truncates the rating. For example, 3.5 stars becomes 3, and half a
                    // star becomes 0 even though it passed validation as nonzero.
                    answers.setSatisfactionPhysician((int) btfSurveySatisfactionPhysicianBar.getRating());
                    answers.setSatisfactionQuitline((int) btfSurveySatisfactionQuitlineBar.getRating());
                    answers.setSatisfactionSupport((int) btfSurveySatisfactionSupportBar.getRating());
                    answers.setSatisfactionInfo((int) btfSurveySatisfactionInformationBar.getRating());
                    answers.setComments(btfSurveyComments.getText().toString());
                    NotifyHelper.showLoading(activity, R.string.redesign_submitting);
                    BRADANIXRestClient.btfSurvey(answers, new RestAPICallback(activity){
                        @Override
                        public void result(Object response) {
                            if (btfSurveyQuitYes.isChecked()){
                                tobaccoQuit.setVisibility(View.VISIBLE);
                                tobaccoNotQuit.setVisibility(View.GONE);
                            }
                            else {
                                tobaccoQuit.setVisibility(View.GONE);
                                tobaccoNotQuit.setVisibility(View.VISIBLE);
                            }

                            Animation.animateLayouts(btfSurveyLayout, btfQuitLayout, parentLayout);
                            // Jumps the outer scroll view back to the top so the result panel is
                            // seen from its start rather than at the survey's scroll offset.
                            homeScrollView.fullScroll(View.FOCUS_UP);
                            // The result panel's back arrow was never armed on the survey path, so
                            // it is armed here.
                            fromBTFQuitLayoutClickListener();
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void finished() {
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void failed(int code, String message) {
                            super.failed(code, message);
                            NotifyHelper.hideLoading();
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks the fields in the order they appear on screen and stops at the first gap, so only one
     * toast shows at a time. A rating of exactly 0 counts as not selected.
     */
    private boolean validFields() {
        if (!btfSurveyQuitYes.isChecked() && !btfSurveyQuitNo.isChecked()){
            NotifyHelper.toast(activity, "Please tell us if you were able to quit.");
            return false;
        }
        else if (!btfSurveyHelpYes.isChecked() && !btfSurveyHelpNo.isChecked()){
            NotifyHelper.toast(activity, "Please let us know if the Be Tobacco-free program helped you.");
            return false;
        }
        else if (btfSurveySatisfactionPhysicianBar.getRating()==0){
            NotifyHelper.toast(activity, "Please select a satisfaction level for " + activity.getResources().getString(R.string.btf_survey_satisfaction_physician));
            return false;
        }
        else if (btfSurveySatisfactionQuitlineBar.getRating()==0){
            NotifyHelper.toast(activity, "Please select a satisfaction level for " + activity.getResources().getString(R.string.btf_survey_satisfaction_quitline));
            return false;
        }
        else if (btfSurveySatisfactionSupportBar.getRating()==0){
            NotifyHelper.toast(activity, "Please select a satisfaction level for " + activity.getResources().getString(R.string.btf_survey_satisfaction_support));
            return false;
        }
        else if (btfSurveySatisfactionInformationBar.getRating()==0){
            NotifyHelper.toast(activity, "Please select a satisfaction level for " + activity.getResources().getString(R.string.btf_survey_satisfaction_info));
            return false;
        }
        return true;
    }

    private void fromBTFPdfScreenOnClickListener() {
        fromBTFPdfScreen.setOnClickListener(v -> Animation.reverseAnimateLayout(btfEnrollment_summaryLayout, btfPdfViewPagerLayout, parentLayout));
    }

    /**
     * Supplies the two summary tabs. getCount is the length of titles, so only positions 0 and 1
     * are requested; any other position would get null from getItem.
     */
    public class Sections extends FragmentStatePagerAdapter {
        String[] titles = {"Dashboard" , "Support"};
        Context c;
        Sections(FragmentManager fm, Context c) {
            super(fm);
            this.c = c;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position){
                case 0:
                    // The dashboard fragment receives the WrappingViewPager that hosts it.
                    fragment = new BTFDashBordFragment(viewPager);
                    break;
                case 1:
                    // The Support fragment receives the PDF pager, its container, parentLayout and
                    // the summary layout, so it can animate from the summary to the PDF view.
                    // fromBTFPdfScreen reverses that animation.
                    fragment = new BTFSupportFragment(viewPager, btfPdfViewPagerLayout, btfPdfViewPager, parentLayout, btfEnrollment_summaryLayout);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
