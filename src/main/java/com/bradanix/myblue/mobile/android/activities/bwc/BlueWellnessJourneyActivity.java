/*
 * Hosts one member's wellness checkpoint journey: a row of four ProgressIndicator steps above a
 * frame that shows the fragment for the member's saved progress stage. The Member arrives as a
 * serializable extra and is handed on to that fragment in its arguments. On back, the fragment
 * currently in the frame decides what happens. It either uses default back handling, reports a
 * completed checkpoint, or simply returns RESULT_OK to BWCHomeActivity.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.step1.ListOfProvidersFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step1.ProviderSearchFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step1.SelectedProviderFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step2.BiometricsFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step3.YourHealthFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step4.LifestyleFragment;

public class BlueWellnessJourneyActivity extends BaseActivity {
    ProgressIndicator stepOne;
    ProgressIndicator stepTwo;
    ProgressIndicator stepThree;
    ProgressIndicator stepFour;
    /**
     * One key serves both the incoming Intent extra and the fragment's argument Bundle.
     */
    public static String MEMBER_INFO = "MEMBER_INFO";
    public static String PROVIDER_SELECTED_FROM_LIST = "PROVIDER_SELECTED_FROM_LIST";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.blue_wellness_checkpoint;
        if (Globals.OVER_35_SDK){
            setContentView(R.layout.activity_blue_wellness_journey);
        } else {
            setContentView(R.layout.activity_blue_wellness_journey_old);
        }
        init();

        Member member = (Member)getIntent().getSerializableExtra(MEMBER_INFO);
        // Without a member extra, the layout stays with step one marked in progress but shows no
        // fragment.
        if(member == null) return;

        // Members under 18 see only steps one and two. Any member whose index is not "00" also
        // loses step four, so an adult dependent sees three steps.
        if(member.getAge() < 18){
            stepThree.setVisibility(View.GONE);
            stepFour.setVisibility(View.GONE);
        }

        if(!member.getIndex().equals("00")) {
            stepFour.setVisibility(View.GONE);
        }

        Fragment displayFragment;
        String progressState = member.getJourneyInfo().getProgressStage();

        // "1" maps to biometrics, "2" to your health and "3" to lifestyle. "0" and any other value
        // fall back to provider selection. A null stage throws at the switch.
        switch (progressState){
            case "0":
            default:
                displayFragment = new SelectedProviderFragment();
                break;
            case "1":
                displayFragment = new BiometricsFragment();
                break;
            case "2":
                displayFragment = new YourHealthFragment();
                break;
            case "3":
                displayFragment = new LifestyleFragment();
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(MEMBER_INFO, member);
        displayFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the frame, and the transaction is not added to
        // the back stack.
        fragmentTransaction.replace(R.id.frameLayout, displayFragment).commit();
    }

    public void init(){
        stepOne = findViewById(R.id.stepOne);
        stepTwo = findViewById(R.id.stepTwo);
        stepThree = findViewById(R.id.stepThree);
        stepFour = findViewById(R.id.stepFour);
        // Only step one is set here; the other indicators keep the state they start with.
        stepOne.setStatus(ProgressIndicator.IN_PROGRESS);
    }

    @Override
    public void onBackPressed() {
       Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
       // The two provider search fragments get the default back handling. Every other fragment
       // ends the activity with RESULT_OK.
       if(fragment instanceof ProviderSearchFragment || fragment instanceof ListOfProvidersFragment){
            super.onBackPressed();
        } else if (fragment instanceof CheckpointCompleteFragment){
            // BWCHomeActivity reads this true extra to close itself as well.
            Intent returnIntent = new Intent();
            returnIntent.putExtra(CheckpointCompleteFragment.IS_BWC_COMPLETED, true);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
