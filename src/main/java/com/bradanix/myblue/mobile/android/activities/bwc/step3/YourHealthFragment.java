/*
 * Runs step three of the wellness journey for one member: it collects two pregnancy answers and
 * saves them, then either moves on or ends the journey. onCreateView reads the Member from the
 * fragment arguments and marks the activity's progress strip. It then chooses which sections to
 * show and attaches the switch and button listeners. Save calls saveBWCHealthData. On success the
 * subscriber (index "00") moves on to LifestyleFragment. Any other member instead gets a second
 * call, markBWCCompleted. Its success flags that member's journey as complete in the cached
 * subscriber, then shows the checkpoint screen or closes the activity.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BWCHomeActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.CheckpointCompleteFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomSwitch;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.bwc.ProgressIndicator;
import com.bradanix.myblue.mobile.android.activities.bwc.step4.LifestyleFragment;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.List;

import org.json.JSONObject;

public class YourHealthFragment extends Fragment {

    private TextView memberName, hideAsteriskBWC2025;
    private CustomSwitch currentlyExpectingChild, expectingChildInFuture;
    private Button saveAndContinue;
    private Member member;
    private Context context;
    private Bundle bundle;
    private LinearLayout wellMotherSection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_your_health, container, false);
        init(view);
        // The member must arrive in the arguments under MEMBER_INFO; without arguments, member
        // stays null and the calls below dereference it.
        bundle = this.getArguments();
        if(bundle != null) {
            member = (Member) bundle.getSerializable(BlueWellnessJourneyActivity.MEMBER_INFO);
        }
        setProgress();
        setPrePopulatedText();

        // The pregnancy section appears only for an employee subscriber, and only when the member
        // is the subscriber itself (index "00") or the spouse.
        if(BRADANIXRestClient.getBlueSubscriber().isEmployee() && (member.getIndex().equals("00")
                || member.getRelationshipToSubscriber().equalsIgnoreCase("spouse"))) {
            wellMotherSection.setVisibility(View.VISIBLE);
            pregnancySwitchListener();
        }

        // Adult children (18 or older) lose both the asterisk note and the member-name heading.
        if(member.getRelationshipToSubscriber().equalsIgnoreCase("child")
                && member.getAge() >= 18){//do not show asterisk for adult dependents
            hideAsteriskBWC2025.setVisibility(View.GONE);
            memberName.setVisibility(View.GONE);
        }

        saveAndContinueClickListener();
        // Runs after pregnancySwitchListener and sets a listener on the same
        // currentlyExpectingChild switch. Where that setter keeps a single listener, as
        // CompoundButton does, this later one is what reacts on that switch.
        currentlyExpectingChildSwitchListener();

        return view;
    }

    public void init(View view) {
        memberName = view.findViewById(R.id.memberName);
        hideAsteriskBWC2025 = view.findViewById(R.id.hideAsteriskBWC2025);
        wellMotherSection = view.findViewById(R.id.wellMotherSection);
        currentlyExpectingChild = view.findViewById(R.id.currentlyExpectingChild);
        expectingChildInFuture = view.findViewById(R.id.expectingChildInFuture);
        saveAndContinue = view.findViewById(R.id.saveAndContinue);
        context = getActivity();
    }

    private void setPrePopulatedText() {
        memberName.setText(GlobalMethods.getFormattedText(R.string.health_information_for, member.getFullName(),context));
    }

    /**
     * Makes the two pregnancy answers exclusive: turning either switch on turns the other off.
     */
    private void pregnancySwitchListener(){
        currentlyExpectingChild.getSwitch().setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                expectingChildInFuture.setChecked(false);
            }
        });
        expectingChildInFuture.getSwitch().setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                currentlyExpectingChild.setChecked(false);
            }
        });
    }

    private void saveAndContinueClickListener(){
        saveAndContinue.setOnClickListener(view -> saveMemberHealthData(member.getIndex()));
    }

    /**
     * Shows a loading indicator that each callback path hides again. The two switch states are
     * sent as the answers, and index selects which member the data is stored for.
     */
    private void saveMemberHealthData(String index){
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.saveBWCHealthData(index, false, true, "", currentlyExpectingChild.isChecked(), expectingChildInFuture.isChecked(), new RestAPICallback(this.getActivity()) {

            @Override
            public void result(Object result) {
                NotifyHelper.hideLoading();
                // The reply is judged by status inside submitYourHealthQuestionnaireResponse,
                // compared ignoring case; any other status shows its statusMessage as a toast and
                // the screen stays put.
                JSONObject healthData = JSH.getJSONObject((JSONObject) result, "submitYourHealthQuestionnaireResponse");
                if (JSH.getString(healthData, "status").equalsIgnoreCase("success")) {
                    // Only the subscriber continues to the lifestyle step and records progress 3;
                    // every other member's journey ends here.
                    if(index.equals("00")){
                        gotoStepFour();
                        BWCHomeActivity.setMemberJourneyProgress(3,index);
                    } else {
                        markBWCCompleted();
                    }
                } else {
                    NotifyHelper.toast(context, JSH.getString(healthData, "statusMessage"));
                }
            }

            @Override
            public void failed(int statusCode, final String message) {
                // Lets the base callback handle the failure before the loading indicator is
                // hidden.
                super.failed(statusCode, message);
                NotifyHelper.hideLoading();
            }
        });

    }

    /**
     * Second request for non-subscriber members; only a "success" status under
     * completeJourneyResponse leads on to finishActivity.
     */
    private void markBWCCompleted() {
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.markBWCCompleted(member, new RestAPICallback(this.getActivity()) {

            @Override
            public void result(Object result) {
                NotifyHelper.hideLoading();
                JSONObject completeJourneyResponse = JSH.getJSONObject((JSONObject) result, "completeJourneyResponse");
                if (JSH.getString(completeJourneyResponse, "status").equalsIgnoreCase("success")) {
                    finishActivity();
                } else {
                    NotifyHelper.toast(context, JSH.getString(completeJourneyResponse, "statusMessage"));
                }
            }

            @Override
            public void failed(int statusCode, final String message) {
                super.failed(statusCode, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Updates the in-memory journey state so other screens see the member as done without a
     * reload. Index "00" means the subscriber's own journey; any other index is matched against
     * every dependent, with no early exit.
     */
    private void finishActivity() {
        final BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
        String index = member.getIndex();
        if(index.equals("00")){
            subscriber.getJourneyInfo().setCompleted(true);
        } else {
            List<BlueDependent> dependents = subscriber.getDependents();
            for(int i=0; i<dependents.size();i++){
                BlueDependent depCheck = dependents.get(i);
                if(depCheck.getIndex().equals(index)){
                    depCheck.getJourneyInfo().setCompleted(true);
                }
            }
        }
        // Only the last person in the flow sees the checkpoint screen. Earlier members return
        // RESULT_OK, so the calling screen can carry on with the next one.
        if (member.isLastPerson()) {
            displayCheckpointCompleteScreen();
        } else {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    /**
     * Hides the step strip, since the checkpoint screen sits outside the numbered steps, and
     * replaces the current fragment with back-stack entry and slide animations.
     */
    private void displayCheckpointCompleteScreen() {
        GlobalMethods.hideKeyboard(getActivity());
        final LinearLayout progressContainer = requireActivity().findViewById(R.id.progressStages);
        progressContainer.setVisibility(View.GONE);
        final FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
            ft.replace(R.id.frameLayout, new CheckpointCompleteFragment());
        ft.addToBackStack(null);
        // The commit comes from a network callback that may arrive after the activity saved its
        // state; commitAllowingStateLoss avoids the exception a plain commit would throw then.
        ft.commitAllowingStateLoss();
    }

    /**
     * Beyond unchecking the future-pregnancy switch, this also hides it while the member is
     * currently expecting and shows it again when that answer is turned off.
     */
    private void currentlyExpectingChildSwitchListener(){
        currentlyExpectingChild.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                expectingChildInFuture.setChecked(false);
                expectingChildInFuture.setVisibility(View.GONE);
            } else {
                expectingChildInFuture.setVisibility(View.VISIBLE);
            }
        });
    }

    private void gotoStepFour() {
        GlobalMethods.hideKeyboard(getActivity());
        Fragment fragment = new LifestyleFragment();
        // Hands the same arguments on, so the lifestyle step receives the same Member under
        // MEMBER_INFO.
        fragment.setArguments(bundle);
        final FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.frameLayout, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Expects the hosting activity's layout to contain stepOne, stepTwo and stepThree. The first
     * two are marked complete and the third is shown as in progress.
     */
    private void setProgress() {
        ProgressIndicator first = requireActivity().findViewById(R.id.stepOne);
        ProgressIndicator second = requireActivity().findViewById(R.id.stepTwo);
        ProgressIndicator third = requireActivity().findViewById(R.id.stepThree);

        first.setStatus(ProgressIndicator.COMPLETE);
        second.setStatus(ProgressIndicator.COMPLETE);
        third.setStatus(ProgressIndicator.IN_PROGRESS);

    }
}
