/*
 * Shows the last step of a four-step journey for one member, read from the fragment arguments. It
 * marks the activity's progress indicators and shows the assistance checkboxes only when an
 * employee is on their own record. Saving sends the questionnaire, and on a "success" status it
 * sends a second request that completes the journey. When that also succeeds, the locally held
 * subscriber is updated. Then either a checkpoint screen replaces this fragment, for the last
 * person, or the activity finishes with RESULT_OK.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.CheckpointCompleteFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.bwc.ProgressIndicator;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LifestyleFragment extends Fragment {
  private RankingAdapter rankingAdapter;
  private WellnessGoalsAdapter adapter;
  private TextView memberName;
  private TextView assistance;
  private LinearLayout assistanceSelection;
  private CheckBox dieticianCheck;
  private CheckBox coachCheck;
  private CheckBox eapCheck;
  private Button saveAndContinue;
  private Member member;
  private Context context;
  private boolean isEmployee;
  private String[] rankingElements;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_lifestyle, container, false);
    // init runs before the member is read, and setPrePopulatedText below dereferences member, so
    // the arguments must carry MEMBER_INFO.
    init(view);

    Bundle bundle = getArguments();
    if (bundle != null) {
      member = (Member) bundle.getSerializable(BlueWellnessJourneyActivity.MEMBER_INFO);
    }

    setProgress();
    setPrePopulatedText();
    setSaveAndContinueClickListener();

    return view;
  }

  /**
   * Binds the views and keeps the host activity as the context. The employee flag is read from the
   * subscriber the REST client holds.
   */
  public void init(View view) {
    memberName = view.findViewById(R.id.memberName);
    assistance = view.findViewById(R.id.assistance);
    assistanceSelection = view.findViewById(R.id.assistanceSelection);
    dieticianCheck = view.findViewById(R.id.dieticianCheck);
    eapCheck = view.findViewById(R.id.eapCheck);
    coachCheck = view.findViewById(R.id.coachCheck);
    saveAndContinue = view.findViewById(R.id.saveAndContinue);
    context = getActivity();
    isEmployee = BRADANIXRestClient.getBlueSubscriber().isEmployee();

  }

  private void setPrePopulatedText() {
    memberName.setText(GlobalMethods.getFormattedText(R.string.lifestyle_for, member.getFullName(), context));
    // Index "00" is the record finishActivity treats as the subscriber, so the assistance options
    // appear only for an employee's own journey.
    if (isEmployee && member.getIndex().equals("00")) {
      assistance.setVisibility(View.VISIBLE);
      assistanceSelection.setVisibility(View.VISIBLE);
    } else {
      assistance.setVisibility(View.GONE);
      assistanceSelection.setVisibility(View.GONE);
    }
  }

  private void setSaveAndContinueClickListener() {
    saveAndContinue.setOnClickListener(view -> {
      // On success the loading indicator is not hidden here, because markBWCCompleted shows it
      // again and hides it when its own call returns.
      NotifyHelper.showLoading(context);
      BRADANIXRestClient.saveBWCLifestyle(getRequestBody(), new RestAPICallback(getActivity()) {
        @Override
        public void result(Object response) {
          JSONObject json = JSH.getJSONObject((JSONObject) response, "lifeStyleQuestionnaireResponse");
          String status = JSH.getString(json, "status");
          // Only a "success" status, compared ignoring case, moves on to completing the journey.
          // Any other status hides the indicator and shows the server's statusMessage.
          if (status.equalsIgnoreCase("success")) {
            LifestyleFragment.this.markBWCCompleted();
          } else {
            NotifyHelper.hideLoading();
            NotifyHelper.toast(LifestyleFragment.this.context, JSH.getString(json, "statusMessage"));
          }
        }

        @Override
        public void failed(int errorCode, String errorMessage) {
          // After the base handling, the indicator is hidden so the screen can be used again.
          super.failed(errorCode, errorMessage);
          NotifyHelper.hideLoading();
        }
      });
    });
  }

  /**
   * Second request of the save: reports this member's journey as finished, and on success updates
   * local state and leaves the screen.
   */
  private void markBWCCompleted() {
    NotifyHelper.showLoading(context);
    BRADANIXRestClient.markBWCCompleted(member, new RestAPICallback(getActivity()) {
      @Override
      public void result(Object response) {
        NotifyHelper.hideLoading();

        JSONObject json = JSH.getJSONObject((JSONObject) response, "completeJourneyResponse");
        String status = JSH.getString(json, "status");
        if (status.equalsIgnoreCase("success")) {
          LifestyleFragment.this.finishActivity();
        } else {
          NotifyHelper.toast(LifestyleFragment.this.context, JSH.getString(json, "statusMessage"));
        }
      }

      @Override
      public void failed(int errorCode, String errorMessage) {
        super.failed(errorCode, errorMessage);
        NotifyHelper.hideLoading();
      }
    });
  }

  /**
   * Builds the save payload. The ranking, goals and expectation fields go out as empty strings,
   * and only the three assistance flags carry input. These flags are read from the checkboxes even
   * when their section is hidden. Example: ticking only the dietician box gives assistanceDiet
   * true and the other two false.
   */
  private JSONObject getRequestBody() {
    JSONObject jsonObject = new JSONObject();

    try {
      JSONObject questionnaire = new JSONObject();
      questionnaire.put("biometricRanking", "");
      questionnaire.put("exerciseRanking", "");
      questionnaire.put("lifestyleRanking", "");
      questionnaire.put("nutritionRanking", "");
      questionnaire.put("tobaccoRanking", "");
      questionnaire.put("otherRanking", "");
      questionnaire.put("previousWellnessGoals", "");
      questionnaire.put("wellnessPlanActions", "");
      questionnaire.put("goals", "");
      questionnaire.put("wellnessPlanGoalsOther", "");
      questionnaire.put("fiveYearHealthTrajectory", "");
      questionnaire.put("fiveYearWellnessExpectations", "");
      questionnaire.put("assistanceDiet", dieticianCheck.isChecked());
      questionnaire.put("assistanceFitness", coachCheck.isChecked());
      questionnaire.put("assistanceSpecialist", eapCheck.isChecked());
      jsonObject.put("lifeStyleQuestionnaire", questionnaire);
      jsonObject.put("memberNumber", member.getIndex());
    } catch (JSONException e) {
      SecurityHelper.INSTANCE.printJSONException(e);
    }

    return jsonObject;
  }

  /**
   * Marks the journey completed in the cached subscriber so later reads of it agree with the
   * server. Index "00" updates the subscriber itself. Any other index marks every dependent whose
   * index matches, since the loop does not stop at the first match.
   */
  private void finishActivity() {
    BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
    String memberIndex = member.getIndex();
    if (memberIndex.equals("00")) {
      subscriber.getJourneyInfo().setCompleted(true);
    } else {
      List<BlueDependent> dependents = subscriber.getDependents();
      for (int i = 0; i < dependents.size(); i++) {
        BlueDependent dependent = dependents.get(i);
        if (dependent.getIndex().equals(memberIndex)) {
          dependent.getJourneyInfo().setCompleted(true);
        }
      }
    }
    // The last person gets the checkpoint screen inside this activity; anyone else ends the
    // activity with RESULT_OK for its caller.
    if (member.isLastPerson()) {
      displayCheckpointCompleteScreen();
    } else {
      requireActivity().setResult(Activity.RESULT_OK);
      requireActivity().finish();
    }
  }

  private void displayCheckpointCompleteScreen() {
    GlobalMethods.hideKeyboard(getActivity());
    // The progress strip belongs to the host activity's layout and is hidden while the checkpoint
    // screen shows.
    LinearLayout progressStages = requireActivity().findViewById(R.id.progressStages);
    progressStages.setVisibility(View.GONE);
    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
    transaction.replace(R.id.frameLayout, new CheckpointCompleteFragment());
    transaction.addToBackStack(null);
    // commitAllowingStateLoss lets the replacement go through when this runs from a network
    // callback after the activity has saved its state, where commit would throw.
    transaction.commitAllowingStateLoss();
  }

  /**
   * Steps one to three are shown complete and step four in progress. These indicators live in the
   * activity layout, so this needs the fragment attached.
   */
  private void setProgress() {
    ProgressIndicator stepOne = requireActivity().findViewById(R.id.stepOne);
    ProgressIndicator stepTwo = requireActivity().findViewById(R.id.stepTwo);
    ProgressIndicator stepThree = requireActivity().findViewById(R.id.stepThree);
    ProgressIndicator stepFour = requireActivity().findViewById(R.id.stepFour);
    stepOne.setStatus(ProgressIndicator.COMPLETE);
    stepTwo.setStatus(ProgressIndicator.COMPLETE);
    stepThree.setStatus(ProgressIndicator.COMPLETE);
    stepFour.setStatus(ProgressIndicator.IN_PROGRESS);
  }

}
