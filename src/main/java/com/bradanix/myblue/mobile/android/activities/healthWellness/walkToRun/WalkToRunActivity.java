/*
 * Loads the member's Walk to Run program and routes on its flags. If the survey is completed, a
 * closing message is shown. If a survey is needed, the questions are fetched for the survey
 * screen. Otherwise the weeks are loaded into a spinner. Picking a week loads its learn and
 * resources pages into two WebViews and builds a pager with one WorkoutFragment per workout. A
 * radio group switches which of the three areas is visible. Links tapped inside either WebView
 * always open in the external browser, and URLs outside Globals.BRADANIX_URLS are confirmed first.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.io.Serializable;
import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class WalkToRunActivity extends BaseActivity {

    private Spinner weeks;
    private RadioGroup radioGroup;
    private WebView learnView;
    private ViewPager workoutsPager;
    private WebView resourcesView;
    private CircleIndicator circleIndicator;

    /**
     * This records which button is treated as the previous one, so the listener can recolor it. It
     * starts at learn, so the first change turns the learn button black.
     */
    private int currentCheckedRadioButtonId = R.id.learn;

    //region lifeycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITLE = R.string.walk_to_run;
        setContentView(R.layout.activity_walk_to_run);

        init();
        // The request is asynchronous, so the radio listener below is attached before any program
        // data arrives.
        getWTRDetails();
        radioGroupClickListener();
    }
    //endregion

    //region UI
    private void init() {
        weeks = findViewById(R.id.weeks);
        radioGroup = findViewById(R.id.radioGroup);
        learnView = findViewById(R.id.learnView);
        workoutsPager = findViewById(R.id.workoutsPager);
        circleIndicator = findViewById(R.id.circleIndicator);
        resourcesView = findViewById(R.id.resourcesView);
    }

    private void radioGroupClickListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            // The switch only acts on a button that is now checked. The recoloring below runs
            // either way.
            boolean isChecked = radioButton.isChecked();

            if (checkedId == R.id.learn && isChecked) {
                displayLearnContent();
            } else if (checkedId == R.id.workouts && isChecked) {
                displayWorkouts();
            } else if (checkedId == R.id.resources && isChecked) {
                displayResourcesContent();
            }

            // The old button is looked up before currentCheckedRadioButtonId is overwritten. The
            // previous button goes black and the newly checked one white.
            RadioButton prevRadioButton = findViewById(currentCheckedRadioButtonId);
            prevRadioButton.setTextColor(getResources().getColor(R.color.redesign_color_black));
            radioButton.setTextColor(getResources().getColor(R.color.redesign_color_white));

            currentCheckedRadioButtonId = checkedId;
        });
    }

    /**
     * Each display method leaves exactly one content area visible. The circle indicator is shown
     * only together with the workouts pager.
     */
    private void displayLearnContent() {
        learnView.setVisibility(View.VISIBLE);
        workoutsPager.setVisibility(View.GONE);
        circleIndicator.setVisibility(View.GONE);
        resourcesView.setVisibility(View.GONE);
    }

    private void displayWorkouts() {
        learnView.setVisibility(View.GONE);
        workoutsPager.setVisibility(View.VISIBLE);
        circleIndicator.setVisibility(View.VISIBLE);
        resourcesView.setVisibility(View.GONE);
    }

    private void displayResourcesContent() {
        learnView.setVisibility(View.GONE);
        workoutsPager.setVisibility(View.GONE);
        circleIndicator.setVisibility(View.GONE);
        resourcesView.setVisibility(View.VISIBLE);
    }
    //endregion

    //region Data
    private void getWTRDetails() {
        NotifyHelper.showLoading(this);
        RestAPICallback wtrCallback = new RestAPICallback(this) {
            @Override
            public void result(Object data) {
                // surveyCompleted is checked first, so if the server sets both flags, the
                // completed message wins and no survey opens.
                WellnessProgram program = (WellnessProgram) data;
                if (program.isSurveyCompleted()) {
                    showMessage(R.string.wtr_survey_completed_msg);
                    NotifyHelper.hideLoading();
                } else if (program.needsSurvey()) {
                    // The loader is not hidden on this path. openSurvey shows its own loader, and
                    // its finished callback hides it.
                    openSurvey();
                } else {
                    // An empty iteration list means there are no weeks to show yet. The welcome
                    // dialog closes the screen when it is dismissed.
                    if (program.getIterations().isEmpty()) {
                        showMessage(R.string.wtr_welcome_msg);
                        NotifyHelper.hideLoading();
                    } else {
                        setUpDropDown(program);
                        NotifyHelper.hideLoading();
                    }
                }
            }

            @Override
            public void failed(final int errorStringId, final String returnMessage) {
                super.failed(errorStringId, returnMessage);
                NotifyHelper.hideLoading();
            }
        };
        BRADANIXRestClient.getWTRContent(wtrCallback);
    }

    private void openSurvey() {
        NotifyHelper.showLoading(this);
        RestAPICallback questionsCallback = new RestAPICallback(this) {
            @Override
            public void result(Object data) {
                Intent intent = new Intent(WalkToRunActivity.this, WalkToRunSurveyActivity.class);
                // The questions travel as a Serializable extra under EXTRA_QUESTIONS, which the
                // survey screen reads back with the same key.
                intent.putExtra(WalkToRunSurveyActivity.EXTRA_QUESTIONS, (Serializable) data);
                startActivity(intent);
                NotifyHelper.hideLoading();
                // This screen closes, so after the survey finishes itself the user returns to
                // whatever screen opened Walk to Run.
                WalkToRunActivity.this.finish();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }
        };
        BRADANIXRestClient.getWTRSurveyQuestions(questionsCallback);
    }

    public void showMessage(int message) {
        // The dialog has an empty title, and its confirm action finishes the activity, so every
        // message shown here ends the screen.
        GlobalMethods.showDialog(WalkToRunActivity.this, "", getString(message), false, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                WalkToRunActivity.this.finish();
            }
        });
    }
    //endregion

    //region Utils
    private void setUpDropDown(WellnessProgram program) {
        // The cast requires the iterations list to be an ArrayList at runtime.
        ArrayList<ProgramIteration> list = (ArrayList<ProgramIteration>) program.getIterations();
        ArrayAdapter<ProgramIteration> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weeks.setAdapter(adapter);
        // This preselects the last iteration; with 4 weeks, index 3 is chosen. The Spinner reports
        // a selection on its next layout pass, so the listener attached just after still loads
        // that week.
        weeks.setSelection(adapter.getCount() - 1);
        weekChangeListener();
    }

    private void weekChangeListener() {
        weeks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProgramIteration iteration = (ProgramIteration) parent.getItemAtPosition(position);

                // Each selection reloads both pages and rebuilds the workout pager for the chosen
                // week.
                learnView.loadUrl(iteration.getLearnUrlString());
                WalkToRunActivity.this.updateWorkouts(iteration);
                resourcesView.loadUrl(iteration.getResourcesUrlString());
                // Settings and MyWebViewClient are reapplied on every selection, so link taps in
                // either page go through the URL check below.
                setScriptEnabled(learnView);
                setScriptEnabled(resourcesView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A fresh fragment list and adapter are built for each week, replacing the previous week's
     * pages.
     */
    private void updateWorkouts(ProgramIteration iteration) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<ProgramWorkout> workouts = (ArrayList<ProgramWorkout>) iteration.getWorkouts();
        for (int i = 0; i < workouts.size(); i++) {
            WorkoutFragment workoutFragment = new WorkoutFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives the week id and its own workout through its arguments bundle.
            bundle.putString(WorkoutFragment.WEEK_ID, iteration.getIterationId());
            bundle.putSerializable(WorkoutFragment.PROGRAM_WORKOUT, workouts.get(i));
            workoutFragment.setArguments(bundle);
            fragments.add(workoutFragment);
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), WalkToRunActivity.this, fragments);
        // This keeps two pages on each side of the current one in memory while swiping.
        workoutsPager.setOffscreenPageLimit(2);
        workoutsPager.setAdapter(pagerAdapter);
        // This must run after setAdapter so the pager has pages to move to.
        setCurrentWorkout(workoutsPager, workouts);
        // The indicator is bound after the adapter is set, so its dots match the new workout
        // count.
        circleIndicator.setViewPager(workoutsPager);
    }

    private void setScriptEnabled(WebView webView) {
        webView.setScrollbarFadingEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
    }

    /**
     * The pager jumps to the first workout not yet completed. For [done, done, open, open] that is
     * page 2. If every workout is done, no jump happens and the pager stays on page 0.
     */
    private void setCurrentWorkout(ViewPager workoutsPager, ArrayList<ProgramWorkout> workouts) {
        for (int i = 0; i < workouts.size(); i++) {
            if (!workouts.get(i).isCompleted()) {
                workoutsPager.setCurrentItem(i);
                break;
            }
        }
    }
    //endregion

    //region pager
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        Context context;
        ArrayList<Fragment> fragments;
        FragmentManager fragmentManager;

        /**
         * The adapter serves fragments straight from the list, so page count and order follow the
         * list built in updateWorkouts.
         */
        PagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    //endregion

    @Override
    public void onBackPressed() {
        // Back is ignored while WorkoutFragment's static IS_ANIMATION_RUNNING flag is true.
        if (!WorkoutFragment.IS_ANIMATION_RUNNING) {
            super.onBackPressed();
        }
    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The check is a substring match against every entry of Globals.BRADANIX_URLS. An
            // empty array makes every link go through the confirmation dialog.
            if(!isBRADANIXUrl(url)){
                GlobalMethods.showDialogWithYesNoOptions(WalkToRunActivity.this, R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body, new DialogHelper() {
                    @Override
                    public void yes(Dialog dialog) {
                        GlobalMethods.openURLInBrowser(url, WalkToRunActivity.this);
                    }
                });
            } else {
                GlobalMethods.openURLInBrowser(url, WalkToRunActivity.this);
            }
            // Returning true in every case keeps the WebView from navigating itself, so links
            // always leave the app.
            return true;
        }
    }

    /**
     * A URL counts if it contains any entry of Globals.BRADANIX_URLS anywhere as a substring.
     */
    private boolean isBRADANIXUrl(String url){
        // The loop stops at the first matching entry; no match returns false.
        for (int i = 0; i < Globals.BRADANIX_URLS.length; i++) {
            if(url.contains(Globals.BRADANIX_URLS[i])){
               return true;
            }
        }
        return false;
    }
}
