/*
 * Shows the care-team screen for the member picked by Globals.INDEX. It shows either the assigned
 * provider with coach details, or the controls for choosing a provider. onCreateView binds the
 * views and click handling, takes the subscriber from BRADANIXRestClient.subscriber, then
 * checkForProvider picks the screen state from that member's ProviderInfo. Choosing a provider
 * launches SelectProviderActivity with a search type worked out from employee status, age and the
 * child question, and onActivityResult draws the returned provider. Whenever a provider is shown,
 * checkForCoachInfo loads coach data from the REST client or a dummy JSON, stores its text in
 * AboutCMHActivity.coachData and fills the coach name.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the click listener for every tappable view and routes each click by view id in onClick.
 */
public class CareTeamFragment extends Fragment implements View.OnClickListener {
    private LinearLayout ehpChildQuestion, providerLayout, contactButton, coachLayout;
    private Button selectProvider, hyProvider;
    private RadioButton yes, no;
    private TextView providerName, providerAddress, providerPhone, coachName;
    /**
     * Must be set before checkForProvider runs, because every provider and age lookup dereferences
     * it.
     */
    private BlueSubscriber subscriber;
    /**
     * Shared by both SelectProviderActivity launches.
     */
    private final int REQUEST_CODE = 3118;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_wellness_care_team_fragment, container, false);
        // init must run first, because checkForProvider writes to the views it looks up.
        init(view);
        // Read before checkForProvider, which needs it for the provider lookup and for the
        // employee and age checks.
        subscriber = BRADANIXRestClient.subscriber;
        checkForProvider();
        return view;
    }

    private void init(View view) {
        ImageView providerInfo = view.findViewById(R.id.providerInfo);
        ehpChildQuestion = view.findViewById(R.id.ehpChildQuestion);
        yes = view.findViewById(R.id.yes);
        no = view.findViewById(R.id.no);
        selectProvider = view.findViewById(R.id.selectProvider);
        hyProvider  = view.findViewById(R.id.hyProvider);
        providerLayout = view.findViewById(R.id.providerLayout);
        providerName = view.findViewById(R.id.providerName);
        providerAddress = view.findViewById(R.id.providerAddress);
        contactButton = view.findViewById(R.id.contactButton);
        providerPhone = view.findViewById(R.id.providerPhone);
        coachLayout = view.findViewById(R.id.coachLayout);
        ImageView coachInfo = view.findViewById(R.id.coachInfo);
        coachName = view.findViewById(R.id.coachName);
        // Taken once here and then used for dialogs, maps, phone calls and intents.
        context = getActivity();

        // The two info icons are wired here but never stored, since nothing else touches them.
        providerInfo.setOnClickListener(this);
        coachInfo.setOnClickListener(this);
        providerAddress.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        selectProvider.setOnClickListener(this);
        hyProvider.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.providerInfo :
                GlobalMethods.showDialog(context, R.string.provider_message);
                break;

            case R.id.coachInfo :
                GlobalMethods.showDialog(context, R.string.coach_message);
                break;

            case R.id.providerAddress:
                // Uses the address text currently on screen, so it follows whichever provider
                // checkForProvider or onActivityResult drew last.
                GlobalMethods.openAddressInMaps(providerAddress.getText().toString(), context);
                break;

            case R.id.contactButton:
                // Dials the dash-formatted number on screen; checkForProvider hides this button
                // when the provider has no phone.
                GlobalMethods.callPhoneNumber(providerPhone.getText().toString(), context);
                break;

            case R.id.selectProvider:
                changeProvider();
                break;

            case R.id.hyProvider:
                selectHealthyYouProvider();
                break;
        }
    }

    private void checkForProvider() {
        ProviderInfo providerInfo = getProviderInfo();
        // No match for the selected member, or a provider with an empty name, counts as no
        // provider and shows the selection controls.
        if (providerInfo == null || providerInfo.getName().isEmpty()) {
            displaySelectProvider();
            providerLayout.setVisibility(View.GONE);
            coachLayout.setVisibility(View.GONE);
        } else {
            // With a provider present, all three selection controls are hidden.
            ehpChildQuestion.setVisibility(View.GONE);
            selectProvider.setVisibility(View.GONE);
            hyProvider.setVisibility(View.GONE);
            providerName.setText(providerInfo.getName());

            String phone = providerInfo.getPhone();
            // A null or empty phone hides the contact button instead of showing a blank number.
            if (phone == null || phone.isEmpty()) {
                contactButton.setVisibility(View.GONE);
            } else {
                phone = GlobalMethods.getDashFormattedPhone(phone);
                providerPhone.setText(phone);
                contactButton.setVisibility(View.VISIBLE);
            }
            providerAddress.setText(providerInfo.getAddress().getFullAddress());
            providerLayout.setVisibility(View.VISIBLE);
            // Coach details are loaded only once a provider exists.
            checkForCoachInfo();
        }
    }

    private void displaySelectProvider() {
        selectProvider.setVisibility(View.VISIBLE);

        // The child question appears only for an employee whose selected member is 17 or younger,
        // which is the one case where changeProvider reads its answer.
        if (subscriber.isEmployee() && !isAdult())
            ehpChildQuestion.setVisibility(View.VISIBLE);
        else
            ehpChildQuestion.setVisibility(View.GONE);

        // The HealthyYou button appears only for a non-employee adult; for example, an employee at
        // age 12 sees the question but not this button, and a non-employee at age 30 sees this
        // button but not the question.
        if (!subscriber.isEmployee() && isAdult())
            hyProvider.setVisibility(View.VISIBLE);
        else
            hyProvider.setVisibility(View.GONE);
    }

    /**
     * Get the provider info of the selected user. Value of @param Globals.INDEX == 00 means our user
     * is the employee. Otherwise it is the index number (value of @param INDEX) of our user
     * @return Provider info if exists, null otherwise.
     */
    private ProviderInfo getProviderInfo() {
        if (Globals.INDEX.equals("00")) {
            return subscriber.getProviderInfo();
        } else {
            for (BlueDependent dependent : subscriber.getDependents()) {
                if (Globals.INDEX.equals(dependent.getIndex())) {
                    return dependent.getProviderInfo();
                }
            }
        }
        // Also reached when no dependent has a matching index, which checkForProvider treats as
        // having no provider.
        return null;
    }

    private void checkForCoachInfo() {
        // Dummy users skip the network and parse Globals.dummyCoachJSON; both paths store the raw
        // JSON text in AboutCMHActivity.coachData before parsing.
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.coachInfo(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object result) {
                    AboutCMHActivity.coachData = result.toString();
                    // The result is cast to JSONObject, so the callback has to deliver one.
                    parseCoachInfo((JSONObject) result);
                }

                @Override
                public void failed(int errorCode, String errorMessage) {
                    super.failed(errorCode, errorMessage);
                    // On failure the loading indicator is hidden here, since parseCoachInfo, which
                    // hides it on success, is never reached.
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            AboutCMHActivity.coachData = Globals.dummyCoachJSON.toString();
            parseCoachInfo(Globals.dummyCoachJSON);
        }
    }

    private void parseCoachInfo(JSONObject result) {
        JSONObject coachAppointment = JSH.getJSONObject(result, "coachAppointment");
        JSH.getString(coachAppointment, "appointmentStatusCode");
        // A blank or whitespace-only coach id shows the no-coach message; any other id is shown in
        // camel case.
        String coach = JSH.getString(coachAppointment, "selectedHealthCoachUserId");
        if (coach.trim().isEmpty())
            coachName.setText(R.string.no_coach_message);
        else
            coachName.setText(GlobalMethods.makeCamelcase(coach));

        NotifyHelper.hideLoading();
    }

    private boolean isAdult() {
        // Strictly over 17, so 18 counts as adult; an age of 0 from an unmatched index counts as a
        // child.
        return (getSelectedMemberAge() > 17);
    }

    /**
     * get the selected member age from subscriber. Value of @param Globals.INDEX == 00 means our user
     * is the employee. Otherwise it is the index number (value of @param INDEX) of our user
     * @return the selected member age if age exists, 0 otherwise.
     */
    private int getSelectedMemberAge() {
        String index = Globals.INDEX;
        if (index.equals("00")) {
            return subscriber.getAge();
        } else {
            List<BlueDependent> dependents = subscriber.getDependents();
            for (int i = 0; i < dependents.size(); i++) {
                BlueDependent dependent = dependents.get(i);
                if (dependent.getIndex().equals(index)) {
                    return dependent.getAge();
                }
            }
        }
        return 0;
    }

    private void changeProvider() {
        Intent intent = new Intent(context, SelectProviderActivity.class);
        // Search type table: an employee adult gets find_bpc_provider, and an employee child needs
        // a yes or no answer, with yes giving find_pediatric_bpc_provider and no giving
        // find_hy_provider. A non-employee adult gets find_bpc_provider and a non-employee child
        // gets find_hy_provider.
        if (subscriber.isEmployee() && isAdult())
            intent.putExtra(SelectProviderActivity.SEARCH_TYPE, R.string.find_bpc_provider);
        else if (subscriber.isEmployee()) {
            // If neither radio button is checked, a snackbar asks for an answer and no activity
            // starts.
            if (!yes.isChecked() && !no.isChecked()) {
                NotifyHelper.snack(yes, R.string.provide_valid_answer);
                return;
            }
            if (yes.isChecked())
                intent.putExtra(SelectProviderActivity.SEARCH_TYPE, R.string.find_pediatric_bpc_provider);
            else
                intent.putExtra(SelectProviderActivity.SEARCH_TYPE, R.string.find_hy_provider);
        } else {
            if (isAdult())
                intent.putExtra(SelectProviderActivity.SEARCH_TYPE, R.string.find_bpc_provider);
            else
                intent.putExtra(SelectProviderActivity.SEARCH_TYPE, R.string.find_hy_provider);
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void selectHealthyYouProvider() {
        Intent intent = new Intent(context, SelectProviderActivity.class);
        // Always the HealthyYou search, whatever the member's age or status.
        intent.putExtra(SelectProviderActivity.SEARCH_TYPE, R.string.find_hy_provider);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, or one without a ProviderInfo under PROVIDER_INFO, leaves the screen as
        // it was.
        if (data != null) {
            ProviderInfo providerInfo = (ProviderInfo) data.getSerializableExtra(SelectProviderActivity.PROVIDER_INFO);
            if (providerInfo == null) return;
            providerName.setText(providerInfo.getName());
            providerAddress.setText(providerInfo.getAddress().getFullAddress());
            providerPhone.setText(GlobalMethods.getDashFormattedPhone(providerInfo.getPhone()));

            // Switches to the provider state much as checkForProvider does, but also shows the
            // coach layout before reloading the coach info.
            selectProvider.setVisibility(View.GONE);
            hyProvider.setVisibility(View.GONE);
            ehpChildQuestion.setVisibility(View.GONE);
            providerLayout.setVisibility(View.VISIBLE);
            coachLayout.setVisibility(View.VISIBLE);

            checkForCoachInfo();
        }
    }
}
