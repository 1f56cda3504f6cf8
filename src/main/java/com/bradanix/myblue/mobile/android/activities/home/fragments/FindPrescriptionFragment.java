/*
 * Builds the find-prescription home card in one of three forms, chosen once in onCreateView. The
 * first is a carve-out notice filled from the subscriber's own text. The second is a
 * call-customer-care panel, shown when drug search is not available. The third is the search form.
 * Tapping the medication field opens a PrescriptionSearchDialog that writes the chosen name back
 * into that same field. The search button then sends the trimmed name to either the 90-day or the
 * category-14 drug search, depending on the switch, and a successful answer goes to
 * PrescriptionsListActivity with the stored name and search type.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch.PrescriptionsListActivity;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import org.json.JSONObject;

public class FindPrescriptionFragment extends Fragment {

    /**
     * These views are bound by init only on the non-carve-out path; on the carve-out path they
     * stay null and no listener touches them.
     */
    private TextView medicationName, noSearchText;
    private Switch dayMaintenance;
    private LinearLayout searchButton;
    private LinearLayout drugCustomerCarePhone;
    private LinearLayout drug90DayLayout;
    boolean rxCarvedOut;
    BlueSubscriber subscriber;
    private Context context;
    private NestedScrollView homeScrollView;
    /**
     * searchBox, backButtonFromSearchDialog, searchResults, progressBar and noResults are not
     * assigned in this class; the dialog looks up its own views in openDialog, so whatever is
     * passed for them is replaced there.
     */
    private ImageView backButtonFromSearchDialog;
    private EditText searchBox;
    private ListView searchResults;
    private ProgressBar progressBar;
    private TextView noResults;
    /**
     * Set inside a search callback just before gotoResultsScreen reads them into the intent
     * extras, so they hold the last successful search.
     */
    private String DRUG_NAME = "";
    private String PRESCRIPTION_SEARCH_TYPE = "";
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        // The carve-out flag picks the layout, and the branch taken decides whether init and any
        // listener setup run at all.
        rxCarvedOut = subscriber.rxCarvedOut();
        if (rxCarvedOut) {
            view = inflater.inflate(R.layout.layout_carveout, container, false);
            TextView rxCarvedOutLangText = view.findViewById(R.id.rxCarvedOutLang);
            TextView rxCarvedOutHeaderText = view.findViewById(R.id.rxCarvedOutHeader);
            ImageView rxCarvedOutImage = view.findViewById(R.id.rxCarvedOutImage);
            rxCarvedOutLangText.setText(subscriber.rxCarvedOutLang());
            rxCarvedOutHeaderText.setText(R.string.redesign_find_prescription);
            rxCarvedOutImage.setImageResource(R.drawable.redesign_ic_find_prescription_blue);
        } else {
            view = inflater.inflate(R.layout.layout_find_prescription, container, false);
            // init must run before the feature checks below, since they hide and show the views it
            // binds.
            this.init(view);
            // Feature 3: drug search
            if (!BRADANIXRestClient.getBlueSubscriber().featureAvailable(Globals.FEATURE_TYPE_HOME_DRUG_SEARCH)) {
                this.medicationName.setVisibility(View.GONE);
                this.drug90DayLayout.setVisibility(View.GONE);
                this.searchButton.setVisibility(View.GONE);
                this.noSearchText.setVisibility(View.VISIBLE);
                this.drugCustomerCarePhone.setVisibility(View.VISIBLE);
                drugCustomerCarePhone.setOnClickListener(view -> GlobalMethods.callPhoneNumber("555–010–0100", context));
                // Returning early skips the medication-field and search-button listeners, so
                // neither the dialog nor a search can start from this panel.
                return view;
            } else {
                this.setOnFocusEditText();
                // Feature 17: 90-day maintenance drug search
                if (!BRADANIXRestClient.getBlueSubscriber().featureAvailable(Globals.FEATURE_TYPE_DRUG_SEARCH_RX90)) {
                    this.drug90DayLayout.setVisibility(View.GONE);
                }
            }
            // Clearing the text leaves only the hint visible; the dialog copies this text into its
            // search box, so it opens empty.
            medicationName.setText("");
            medicationName.setHint(R.string.redesign_medication_name);
            this.searchBoxClickListener();
        }

        return view;
    }

    public void init(View v){
        // context is kept for the phone-call listener; homeScrollView is looked up in the host
        // activity's layout rather than in v.
        context = getActivity();
        medicationName = v.findViewById(R.id.medicationName);
        dayMaintenance = v.findViewById(R.id.dayMaintenance);
        searchButton = v.findViewById(R.id.searchButton);
        drug90DayLayout = v.findViewById(R.id.drug90DayLayout);
        noSearchText = v.findViewById(R.id.noSearchText);
        drugCustomerCarePhone = v.findViewById(R.id.drugCustomerCarePhone);
        homeScrollView = getActivity().findViewById(R.id.homeScrollView);
    }

    private void setOnFocusEditText(){
    // Each tap builds a fresh dialog that shares medicationName and searchButton with this
    // fragment, so picking a suggestion there updates this screen's field and button.
    medicationName.setOnClickListener(view -> new PrescriptionSearchDialog(getActivity(),searchBox,backButtonFromSearchDialog,searchResults, progressBar, medicationName, searchButton, noResults).openDialog());
    }

    private void searchBoxClickListener() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input of only spaces count as empty; an empty name does nothing
                // and shows no loading indicator.
                final String medication = medicationName.getText().toString().trim();
                if (!medication.isEmpty()) {
                    NotifyHelper.showLoading(getActivity(),R.string.redesign_searching);
                    // The switch chooses both the endpoint and the search-type tag: checked gives
                    // "90_DAY", unchecked gives "CAT_14". The tag and name are stored only once a
                    // result arrives.
                    if (dayMaintenance.isChecked()) {
                        BRADANIXRestClient.searchFor90DayDrugs(medication, new RestAPICallback(getActivity()) {
                            @Override
                            public void result(Object object) {
                                PRESCRIPTION_SEARCH_TYPE = "90_DAY";
                                DRUG_NAME = medication;
                                // The fields are set before this call because gotoResultsScreen
                                // reads them instead of taking them as parameters.
                                gotoResultsScreen((JSONObject) object);
                                NotifyHelper.hideLoading();
                            }
                            @Override
                            public void finished() {
                                // The loading indicator is hidden in result, finished and failed
                                // alike, so whichever of them the client calls, it is cleared.
                                NotifyHelper.hideLoading();
                            }

                            @Override
                            public void failed(int httpStatusCode, String errorType) {
                                super.failed(httpStatusCode, errorType);
                                NotifyHelper.hideLoading();
                            }
                        });
                    }
                    else {
                        BRADANIXRestClient.searchForCategory14Drugs(medication, new RestAPICallback(getActivity()) {
                            @Override
                            public void result(Object object) {
                                PRESCRIPTION_SEARCH_TYPE = "CAT_14";
                                DRUG_NAME = medication;
                                gotoResultsScreen((JSONObject) object);
                                NotifyHelper.hideLoading();
                            }
                            @Override
                            public void finished() {
                                NotifyHelper.hideLoading();
                            }

                            @Override
                            public void failed(int httpStatusCode, String errorType) {
                                super.failed(httpStatusCode, errorType);
                                NotifyHelper.hideLoading();
                            }
                        });
                    }
                }
            }
        });
    }

    private void gotoResultsScreen(JSONObject object) {
        // The answer can arrive after this screen has gone (the activity was recreated).
        if (!isAdded()) return;
        // Passes the response on as a JSON string together with the name and search-type fields;
        // nothing is parsed here.
        Intent intent = new Intent(getActivity(), PrescriptionsListActivity.class);
        intent.putExtra("PRESCRIPTION_SEARCH_RESULTS", object.toString());
        intent.putExtra("DRUG_NAME", DRUG_NAME);
        intent.putExtra("PRESCRIPTION_SEARCH_TYPE", PRESCRIPTION_SEARCH_TYPE);
        startActivity(intent);
    }
}
