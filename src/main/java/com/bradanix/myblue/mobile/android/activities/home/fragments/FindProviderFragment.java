/*
 * Runs a provider search screen: it builds the provider-type list, shows the inputs that type
 * needs, checks them, then either asks the REST client for providers or reuses a cached result
 * before opening ProvidersListActivity. The listeners share state kept in fields: spinnerPosition
 * (the chosen label), providerNumber, clientType, specialtyTypeValue and miles. Each listener
 * reads the current values of these fields rather than passing them along. onCreateView must call
 * init before any wiring, because every listener uses the views that init looks up. Past searches
 * are kept in Globals.PROVIDER_SEARCH_QUERY and Globals.PROVIDER_SEARCH_RESULTS_LIST, two lists
 * that hold a query key and its results at the same index.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.Specialities;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProvidersListActivity;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.location.LocationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

public class FindProviderFragment extends Fragment {
    private static final String TAG = "FindProviderFragment";
    /**
     * These labels are both the spinner entries and the switch case labels. A private final String
     * set to a literal is a compile-time constant, so it can serve as a case label. Changing any
     * text here changes both what the user sees and which branch runs.
     */
    private final String SELECT_PROVIDER = "Select Provider Type";
    private final String BLUE_PRIMARY_CARE = "Blue Primary Care Providers";
    private final String PEDIATRIC_BLUE_PRIMARY_CARE_NETWORK_PROVIDERS = "Pediatric Blue Primary Care Providers";
    private final String HEALTHY_YOU_NETWORK = "Healthy You! Network Providers";
    private final String NETWORK_PROVIDERS = "Network Providers";
    private final String BE_TOBACCO_FREE = "Be Tobacco-free Network Providers";
    private final String AUTISM_NETWORK = "Autism Network Provider";
    private final String BLUE_SPECIALTY_CARE_NETWORK = "Blue Specialty Care Network Providers";
    private final String CENTER_OF_EXCELLENCE = "Center of Excellence";
    private final String NETWORK_HOSPITALS = "Network Hospitals";
    private final String OTHER_NETWORK_PROVIDERS = "Other Network Providers";


    private Button federalEmployeesButton, outStateButton;
    private LinearLayout stateEmployeeLayout, locationLayout, searchButton;
    private SwitchCompat stateEmployee, location;
    private EditText providerLastName, city, zip;
    private Spinner specialtyType, providerTypes;
    /**
     * spinnerPosition holds the selected label text, not an index, and starts at SELECT_PROVIDER.
     * specialtyTypeValue is the specialty filter sent with a search. It is overwritten by the
     * specialty spinner and cleared in callProviderSearchService.
     */
    private String spinnerPosition = "Select Provider Type", specialtyTypeValue = "";
    private BlueSubscriber blueSubscriber;
    private View view;
    private RadioGroup radioGroup;
    private TextView zipCodeError, providerMessage;
    private RelativeLayout specialtyLayout, providerTypeLayout;
    /**
     * Set from the text of the checked radio button in getSelectedMiles. It keeps "10" until the
     * user picks another radius. It goes into the search request and into every cache key.
     */
    private String miles = "10";
    private Context context;
    /**
     * clientType is 1 for a state user or a checked state-employee switch, and 2 otherwise. It is
     * sent to the specialty lookup. providerNumber keeps its last value when SELECT_PROVIDER is
     * chosen, because that case assigns nothing.
     */
    private int clientType = 2, providerNumber = 0;
    /**
     * Set at the start of each search. parseResults and displayProviderSearchResults read it to
     * choose the Blue Specialty Care path and to pass it to the results screen.
     */
    private boolean IS_BSC_SEARCH;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_find_provider, container, false);
        String[] providerTypes;
        // init must run first, because every listener set up below reads the view fields that init
        // fills.
        init();
        federalEmployeesButtonClickListener();
        outStateButtonClickListener();
        // A subscriber with a non-empty first name is treated as logged in. That user gets a list
        // filtered by feature flags, and the state-employee switch and federal button are hidden.
        // Any other subscriber gets a fixed list that depends on the switch.
        blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        if (!blueSubscriber.getFirstName().isEmpty()){
            hideLayouts();
            if (!blueSubscriber.isNonStateUser()) {
                clientType = 1;
            }else {
                clientType = 2;
            }
            // blueSubscriber must be set before this call, because getProviderTypes(true) asks it
            // which features are available.
            providerTypes = getProviderTypes(true);
        } else {
            if (stateEmployee.isChecked()) {
                clientType = 1;
            } else {
                clientType = 2;
            }
          providerTypes = getProviderTypes(false);
        }
        // Once the spinner lays out, it reports its first entry as selected. That entry is always
        // SELECT_PROVIDER, so the screen opens with the inputs hidden and the search button
        // greyed.
        providerTypeSpinner(providerTypes);
        ErrorCheck.providerSearchZipCode(zip, zipCodeError);
        locationSwitchListener();
        textChangeListeners();
        searchButtonClickListener();
        // This listener is added after the initial reading of stateEmployee.isChecked() above, so
        // that reading does not rebuild the spinner a second time.
        setStateEmployeeSwitchListener();
        getSelectedMiles();
        setUpProviderMessage();

        return view;
    }

    /**
     * When isUserLoggedIn is true, the result starts with SELECT_PROVIDER and adds each label
     * whose feature flag, or employee status, allows it, in a fixed order. When it is false, one
     * of two fixed arrays is returned, chosen by the state-employee switch. For example, a checked
     * switch yields five entries: SELECT_PROVIDER, NETWORK_PROVIDERS, AUTISM_NETWORK,
     * NETWORK_HOSPITALS and OTHER_NETWORK_PROVIDERS.
     */
    private String[] getProviderTypes(boolean isUserLoggedIn) {
         ArrayList<String> arrayList = new ArrayList<>();
        if (isUserLoggedIn) {
             arrayList.add(SELECT_PROVIDER);
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_BLUE_PRIMARY_CARE_SEARCH)) {
                arrayList.add(BLUE_PRIMARY_CARE);
            }
            if (blueSubscriber.isEmployee()) {
                arrayList.add(PEDIATRIC_BLUE_PRIMARY_CARE_NETWORK_PROVIDERS);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_HEALTHY_YOU)) {
                arrayList.add(HEALTHY_YOU_NETWORK);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_NETWORK_PHYSICIANS)) {
                arrayList.add(NETWORK_PROVIDERS);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_SMOKE_FREE)) {
                arrayList.add(BE_TOBACCO_FREE);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_AUTISM_NETWORK_PROVIDER_SEARCH)) {
                arrayList.add(AUTISM_NETWORK);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_BLUE_SPECIALTY_CARE)) {
                arrayList.add(BLUE_SPECIALTY_CARE_NETWORK);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_COE)) {
                arrayList.add(CENTER_OF_EXCELLENCE);
            }
            // NETWORK_HOSPITALS is tested against the same network-physicians flag as
            // NETWORK_PROVIDERS. With that flag on, both labels appear; with it off, neither does.
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_NETWORK_PHYSICIANS)) {
                arrayList.add(NETWORK_HOSPITALS);
            }
            if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_PROVIDER_SEARCH_OTHER_PROVIDERS)) {
                arrayList.add(OTHER_NETWORK_PROVIDERS);
            }
            // Copies the list into an array sized to the labels that passed, because the
            // ArrayAdapter built in providerTypeSpinner takes a String array.
            String[] array = new String[arrayList.size()];
            for (int i =0; i < array.length; i++){
                array[i] = arrayList.get(i);
            }
            return array;
        } else if (stateEmployee.isChecked()) {
            return new String[]{SELECT_PROVIDER, NETWORK_PROVIDERS, AUTISM_NETWORK, NETWORK_HOSPITALS, OTHER_NETWORK_PROVIDERS};
        } else {
            return new String[]{SELECT_PROVIDER, BLUE_PRIMARY_CARE, HEALTHY_YOU_NETWORK, NETWORK_PROVIDERS,
                    BE_TOBACCO_FREE, AUTISM_NETWORK, BLUE_SPECIALTY_CARE_NETWORK, CENTER_OF_EXCELLENCE,
                    NETWORK_HOSPITALS, OTHER_NETWORK_PROVIDERS};
        }
    }

    /**
     * Looks up every view from the inflated layout and stores the host activity as context. Code
     * that runs later, including the adapters and dialogs, uses that stored context.
     */
    public void init() {
        providerLastName = (EditText) view.findViewById(R.id.providerLastName);
        city = (EditText) view.findViewById(R.id.city);
        zip = (EditText) view.findViewById(R.id.zip);
        specialtyType = (Spinner) view.findViewById(R.id.specialtyType);
        providerTypeLayout = (RelativeLayout) view.findViewById(R.id.providerTypesLayout);
        providerTypes = (Spinner) view.findViewById(R.id.providerTypes);
        specialtyLayout = (RelativeLayout) view.findViewById(R.id.spinnerLayout);
        location = (SwitchCompat) view.findViewById(R.id.location);
        stateEmployee = (SwitchCompat) view.findViewById(R.id.stateEmployee);
        searchButton = (LinearLayout) view.findViewById(R.id.searchButton);
        stateEmployeeLayout = (LinearLayout) view.findViewById(R.id.stateEmployeeLayout);
        federalEmployeesButton = (Button) view.findViewById(R.id.federalEmployeesButton);
        outStateButton = (Button) view.findViewById(R.id.outStateButton);
        zipCodeError = (TextView) view.findViewById(R.id.zipCodeError);
        locationLayout = (LinearLayout) view.findViewById(R.id.locationLayout);
        providerMessage = (TextView) view.findViewById(R.id.providerMessage);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        context = getActivity();
    }

    /**
     * Replaces the provider-type adapter and adds the selection listener again. This runs on
     * create and again whenever the state-employee switch rebuilds the list. The new adapter
     * starts over at its first entry.
     */
    private void providerTypeSpinner(String[] providerTypeArray) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, providerTypeArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        providerTypes.setAdapter(adapter);

        providerTypeSelectionListener();
    }

    private void providerTypeSelectionListener() {
        providerTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The label text, not the position, drives every later branch. Lists of different
                // lengths can therefore share the same switch logic.
                spinnerPosition = providerTypes.getSelectedItem().toString();
                // Picks the providerNumber before the views change, so a search started right
                // after this selection uses the new type.
                assignNumbersToProviderTypes(spinnerPosition);

                switch (spinnerPosition) {

                    // No type is chosen yet. All inputs are hidden and the button is greyed;
                    // isValidInputField also rejects this state.
                    case SELECT_PROVIDER:
                        locationLayout.setVisibility(View.GONE);
                        searchButton.setBackgroundResource(R.drawable.unclickable_button_background);
                        specialtyLayout.setVisibility(View.GONE);
                        zip.setVisibility(View.GONE);
                        city.setVisibility(View.GONE);
                        providerLastName.setVisibility(View.GONE);
                        break;
                    // Healthy You uses a specialty list stored in the app resources rather than
                    // one fetched from the server. City and zip are shown only when location
                    // search is off.
                    case HEALTHY_YOU_NETWORK:
                        locationLayout.setVisibility(View.VISIBLE);
                        hideViewsBasedOnLocation();
                        specialtyLayout.setVisibility(View.VISIBLE);
                        providerLastName.setVisibility(View.VISIBLE);
                        setHealthyYouSpecialities();
                        break;
                    // These types take a name and a place but no specialty. A stale
                    // specialtyTypeValue is left as it is here; callProviderSearchService clears
                    // it before sending.
                    case BLUE_PRIMARY_CARE:
                    case PEDIATRIC_BLUE_PRIMARY_CARE_NETWORK_PROVIDERS:
                    case AUTISM_NETWORK:
                    case BE_TOBACCO_FREE:
                        locationLayout.setVisibility(View.VISIBLE);
                        hideViewsBasedOnLocation();
                        specialtyLayout.setVisibility(View.GONE);
                        providerLastName.setVisibility(View.VISIBLE);
                        break;
                    case NETWORK_PROVIDERS:
                        locationLayout.setVisibility(View.VISIBLE);
                        hideViewsBasedOnLocation();
                        specialtyLayout.setVisibility(View.VISIBLE);
                        providerLastName.setVisibility(View.VISIBLE);
                        setNetworkProvidersSpecialties("network");
                        break;
                    // This type searches by specialty and zip only. Name and city are cleared as
                    // well as hidden, so old text cannot slip into the request or the cache key.
                    case OTHER_NETWORK_PROVIDERS:
                        locationLayout.setVisibility(View.VISIBLE);
                        if (location.isChecked()) {
                            zip.setVisibility(View.GONE);
                        } else {
                            zip.setVisibility(View.VISIBLE);
                        }
                        specialtyLayout.setVisibility(View.VISIBLE);
                        providerLastName.setVisibility(View.GONE);
                        providerLastName.getText().clear();
                        city.getText().clear();
                        city.setVisibility(View.GONE);
                        setNetworkProvidersSpecialties("other");
                        break;
                    // These types take no inputs. The button is lit right away, and validateData
                    // leaves it alone for these two labels, because nothing needs checking.
                    case BLUE_SPECIALTY_CARE_NETWORK:
                    case CENTER_OF_EXCELLENCE:
                        locationLayout.setVisibility(View.GONE);
                        zipCodeError.setVisibility(View.GONE);
                        searchButton.setBackgroundResource(R.drawable.redesign_login_button_background);
                        specialtyLayout.setVisibility(View.GONE);
                        providerLastName.setVisibility(View.GONE);
                        city.setVisibility(View.GONE);
                        zip.setVisibility(View.GONE);
                        break;
                    // Like OTHER_NETWORK_PROVIDERS, this type searches by zip or location only,
                    // but it has no specialty list.
                    case NETWORK_HOSPITALS:
                        locationLayout.setVisibility(View.VISIBLE);
                        if (location.isChecked()) {
                            zip.setVisibility(View.GONE);
                        } else {
                            zip.setVisibility(View.VISIBLE);
                        }
                        specialtyLayout.setVisibility(View.GONE);
                        providerLastName.setVisibility(View.GONE);
                        providerLastName.getText().clear();
                        city.getText().clear();
                        city.setVisibility(View.GONE);
                        break;
                }
                // Installed on every type change, so the specialty listener always sees the
                // current spinnerPosition when it decides how to read an item.
                setSpecialtyTypeClickListener();
                validateData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * With location search on, the search uses device coordinates, so city and zip are hidden;
     * otherwise both are shown. Used by the types that accept a name, city and zip.
     */
    private void hideViewsBasedOnLocation() {
        if (location.isChecked()) {
            city.setVisibility(View.GONE);
            zip.setVisibility(View.GONE);
        } else {
            city.setVisibility(View.VISIBLE);
            zip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the selected label to providerNumber, which is sent as the provider type in the search.
     * Three labels depend on the user's kind: a logged-in user goes by isNonStateUser(), anyone
     * else by the state-employee switch. For example, NETWORK_HOSPITALS gives 4 for a non-state
     * user and 9 for a state user, in both branches.
     */
    private void assignNumbersToProviderTypes(String spinnerPosition) {
        // Reads the subscriber from the REST client again rather than the blueSubscriber field.
        // The same non-empty first-name test as in onCreateView decides the branch.
        if (!BRADANIXRestClient.getBlueSubscriber().getFirstName().isEmpty()) {
            switch (spinnerPosition) {
                case SELECT_PROVIDER:
                    break;
                case BLUE_PRIMARY_CARE:
                    providerNumber = 12;
                    break;
                case HEALTHY_YOU_NETWORK:
                    providerNumber = 2;
                    break;
                case NETWORK_PROVIDERS:
                    providerNumber = (blueSubscriber.isNonStateUser()) ? 1 : 8;
                    break;
                case AUTISM_NETWORK:
                    providerNumber = 13;
                    break;
                case OTHER_NETWORK_PROVIDERS:
                    providerNumber = (blueSubscriber.isNonStateUser()) ? 5 : 10;
                    break;
                case BLUE_SPECIALTY_CARE_NETWORK:
                    providerNumber = 14;
                    break;
                case CENTER_OF_EXCELLENCE:
                    providerNumber = 7;
                    break;
                case NETWORK_HOSPITALS:
                    providerNumber = (blueSubscriber.isNonStateUser()) ? 4 : 9;
                    break;
                case PEDIATRIC_BLUE_PRIMARY_CARE_NETWORK_PROVIDERS:
                    providerNumber = 15;
                    break;
                case BE_TOBACCO_FREE:
                    providerNumber = 3;
                    break;
            }
        } else {
            // The logged-out list never contains the pediatric label, so this switch has no case
            // for it.
            switch (spinnerPosition) {
                case SELECT_PROVIDER:
                    break;
                case BLUE_PRIMARY_CARE:
                    providerNumber = 12;
                    break;
                case HEALTHY_YOU_NETWORK:
                    providerNumber = 2;
                    break;
                case NETWORK_PROVIDERS:
                    providerNumber = (stateEmployee.isChecked()) ? 8 : 1;
                    break;
                case AUTISM_NETWORK:
                    providerNumber = 13;
                    break;
                case OTHER_NETWORK_PROVIDERS:
                    providerNumber = (stateEmployee.isChecked()) ? 10 : 5;
                    break;
                case BLUE_SPECIALTY_CARE_NETWORK:
                    providerNumber = 14;
                    break;
                case CENTER_OF_EXCELLENCE:
                    providerNumber = 7;
                    break;
                case NETWORK_HOSPITALS:
                    providerNumber = (stateEmployee.isChecked()) ? 9 : 4;
                    break;
                case BE_TOBACCO_FREE:
                    providerNumber = 3;
                    break;
            }
        }
    }

    /**
     * Fills the specialty spinner from a string-array resource. Its entries are plain text, so the
     * specialty listener stores the displayed string as specialtyTypeValue.
     */
    private void setHealthyYouSpecialities() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, context.getResources()
                .getStringArray(R.array.healthy_you_provider_specialties_values));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        specialtyType.setAdapter(adapter);
    }

    /**
     * Fetches specialties for the current clientType, sent as text ("1" or "2"), and providerType
     * ("network" or "other"). A loading indicator blocks the screen until the result or failure
     * callback hides it.
     */
    private void setNetworkProvidersSpecialties(String providerType) {
        NotifyHelper.showLoading(context, R.string.redesign_loading);
        BRADANIXRestClient.getNetworkProvidersSpecialities(Integer.toString(clientType), providerType, new RestAPICallback(getActivity()) {
            @Override
            public void result(Object result) {
                // The result is cast to a raw ArrayList and shown as it is. The specialty listener
                // expects its items to be Specialities objects and reads their identity.
                ArrayList arrayList = (ArrayList) result;
                ArrayAdapter adapter = new ArrayAdapter<>(FindProviderFragment.this.context,
                        android.R.layout.simple_spinner_item, arrayList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                specialtyType.setAdapter(adapter);
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int code, String message) {
                // The base callback handles the failure first. Loading is hidden afterwards so the
                // indicator does not stay up, and the specialty spinner keeps its previous
                // adapter.
                super.failed(code, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Asks for confirmation and, on yes, opens the federal employee provider directory in an
     * outside app with ACTION_VIEW. Only the yes branch is overridden.
     */
    private void federalEmployeesButtonClickListener() {
        federalEmployeesButton.setOnClickListener(view -> {
            GlobalMethods.showDialogWithYesNoOptions(getActivity(),
                    R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body2,
                    new DialogHelper() {
                        @Override
                        public void yes(Dialog dialog) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fepblue.org/en/find-a-doctor?utm_campaign=provider&utm_source=(redirect)&utm_medium=vanity"));
                            startActivity(i);
                        }
                    });
        });
    }

    /**
     * Same confirm-then-open flow as the federal button, but it opens the out-of-state provider
     * directory.
     */
    private void outStateButtonClickListener() {
        outStateButton.setOnClickListener(view -> {
            GlobalMethods.showDialogWithYesNoOptions(getActivity(),
                    R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body3,
                    new DialogHelper() {
                        @Override
                        public void yes(Dialog dialog) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://provider.bcbs.com"));
                            startActivity(i);
                        }
                    });
        });
    }

    /**
     * Called only for a logged-in user, whose state is already known, so the state-employee switch
     * and federal button are hidden.
     */
    private void hideLayouts() {
        stateEmployeeLayout.setVisibility(View.GONE);
        federalEmployeesButton.setVisibility(View.GONE);
    }

    /**
     * Shows the shared HTML message only when Globals.providerMessage is set and the subscriber is
     * a non-state user. LinkMovementMethod makes links inside the HTML clickable.
     */
    private void setUpProviderMessage() {
        if (Globals.providerMessage != null && blueSubscriber.isNonStateUser()) {
            providerMessage.setVisibility(View.VISIBLE);
            providerMessage.setMovementMethod(LinkMovementMethod.getInstance());
            providerMessage.setFocusable(true);
            // The flag-taking fromHtml overload exists only on API 24 and higher. Older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                providerMessage.setText(Html.fromHtml(Globals.providerMessage, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_OPTION_USE_CSS_COLORS | Html.FROM_HTML_MODE_COMPACT));
            } else {
                providerMessage.setText(Html.fromHtml(Globals.providerMessage));
            }
        } else {
            providerMessage.setVisibility(View.GONE);
        }
    }

    /**
     * When NETWORK_PROVIDERS or OTHER_NETWORK_PROVIDERS is selected, the spinner holds server
     * objects, and the filter is their identity; any other item gives "". Every other type stores
     * the visible text, such as a Healthy You specialty.
     */
    private void setSpecialtyTypeClickListener() {
        specialtyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (spinnerPosition.equals(NETWORK_PROVIDERS) || spinnerPosition.equals(OTHER_NETWORK_PROVIDERS)) {
                    Object item = parentView.getItemAtPosition(position);
                    specialtyTypeValue = (item instanceof Specialities) ? ((Specialities) item).getIdentity() : "";
                } else {
                    specialtyTypeValue = specialtyType.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    /**
     * Each of the three text fields re-runs validateData after every edit, so the button lights as
     * soon as a usable input exists. Only afterTextChanged does any work.
     */
    private void textChangeListeners() {
        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateData();
            }
        });

        zip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateData();
            }
        });

        providerLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateData();
            }
        });
    }

    /**
     * Turning location on needs fine-location permission. If the permission is missing, the system
     * prompt is shown and the work continues in onRequestPermissionsResult; otherwise
     * performLocationTask runs at once.
     */
    private void locationSwitchListener() {
        location.setOnCheckedChangeListener((compoundButton, isLocation) -> {
            if (isLocation) {
                // get the lat longs
                if(ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The request code is not checked in onRequestPermissionsResult, so any
                    // permission result in this fragment reaches that handler.
                    this.requestPermissions(
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            189);
                } else {
                    performLocationTask(true);
                }
            } else {
                // Turning location off shows the manual inputs again. The no-input types show
                // nothing, zip-only types show zip, and the rest show city and zip.
                if (spinnerPosition.equals(CENTER_OF_EXCELLENCE)
                        || spinnerPosition.equals(SELECT_PROVIDER)
                        || spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK)) {

                } else if (spinnerPosition.equals(NETWORK_HOSPITALS)
                        || spinnerPosition.equals(OTHER_NETWORK_PROVIDERS)) {
                    zip.setVisibility(View.VISIBLE);
                    validateData();
                } else {
                    city.setVisibility(View.VISIBLE);
                    zip.setVisibility(View.VISIBLE);
                    // A partly typed zip, 1 to 4 characters, brings back the zip error that was
                    // hidden while location was on. For example, "123" shows it and "12345" does
                    // not.
                    if (zip.getText().toString().length() > 0 && zip.getText().toString().length() < 5) {
                        zipCodeError.setVisibility(View.VISIBLE);
                    }
                    validateData();
                }
            }
        });
    }

    /**
     * A refusal turns the location switch back off, which runs its listener and restores the
     * manual inputs. The snack text differs depending on whether the system would show the
     * permission rationale again. A grant continues with performLocationTask.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, counts as refused.
        boolean hasPermission = (grantResults.length > 0 && grantResults[0]
                == PackageManager.PERMISSION_GRANTED);

        if (!hasPermission) {
            if(!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                NotifyHelper.snack(city, R.string.change_permissions_location);
                location.setChecked(false);
            } else {
                NotifyHelper.snack(city, "Permission required to search by location");
                location.setChecked(false);
            }
        } else {
            performLocationTask(location.isChecked());
        }
    }

    /**
     * Sets up a LocationHelper, whose static latitude and longitude callProviderSearchService
     * reads later. The visible inputs are then changed the same way the switch listener does.
     * isLatLongTask true hides city and zip; false shows them again.
     */
    private void performLocationTask(boolean isLatLongTask) {
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.setUpLocationManager(context);

        // The no-input types need no view changes, and validateData is skipped for them too.
        if (spinnerPosition.equals(CENTER_OF_EXCELLENCE)
                || spinnerPosition.equals(SELECT_PROVIDER)
                || spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK)) {

        } else if (spinnerPosition.equals(NETWORK_HOSPITALS)
                || spinnerPosition.equals(OTHER_NETWORK_PROVIDERS)) {
            if (isLatLongTask) {
                zip.setVisibility(View.GONE);
            }else {
                zip.setVisibility(View.VISIBLE);
            }
            validateData();
        } else {
            if (isLatLongTask) {
                city.setVisibility(View.GONE);
                zip.setVisibility(View.GONE);
                zipCodeError.setVisibility(View.GONE);
            } else {
                city.setVisibility(View.VISIBLE);
                zip.setVisibility(View.VISIBLE);
                if (zip.getText().toString().length() > 0 && zip.getText().toString().length() < 5) {
                    zipCodeError.setVisibility(View.VISIBLE);
                }
            }
            validateData();
        }
    }

    /**
     * Changing the state-employee switch swaps the provider list. The new adapter starts at
     * SELECT_PROVIDER, but specialties are fetched again for the type held in spinnerPosition
     * before that reset, using the new clientType.
     */
    private void setStateEmployeeSwitchListener() {
        stateEmployee.setOnCheckedChangeListener((compoundButton, isStateEmployee) -> {
            // Runs before clientType is updated, but it reads the switch itself, which already
            // shows the new state, so providerNumber follows the new choice.
            assignNumbersToProviderTypes(spinnerPosition);

            if (isStateEmployee) {
                clientType = 1;
            } else {
                clientType = 2;
            }
            String[] providerTypeArray = getProviderTypes(false);
            providerTypeSpinner(providerTypeArray);
          // Checked while the old type's views are still shown. A visible specialty section means
          // a specialty type was active.
          if (specialtyLayout.getVisibility() == View.VISIBLE) {
                if (spinnerPosition.equals(NETWORK_PROVIDERS)) {
                    setNetworkProvidersSpecialties("network");
                } else if (spinnerPosition.equals(OTHER_NETWORK_PROVIDERS)) {
                    setNetworkProvidersSpecialties("other");
                    // A state user who switches while OTHER_NETWORK_PROVIDERS is active is also
                    // shown an alert about that type's specialties.
                    GlobalMethods.showDialog(context, R.string.state_other_provider_specialty_alert);
                }
            }
        });
    }

    /**
     * Resets the two global search-type flags each time the screen is built, so a flag left over
     * from an earlier search cannot affect results before callProviderSearchService sets them
     * again.
     */
    private void searchButtonClickListener() {
        Globals.IS_CENTERS_OF_EXCELLENCE_SEARCH = false;
        Globals.IS_NETWORK_HOSPITALS_SEARCH = false;

        searchButton.setOnClickListener((view) -> {
            if (isValidInputField()) {
                // A cached result is reused only when no last name is typed and a matching key
                // with non-empty results exists. A typed name always goes to the server.
                // resultsAvailable also moves a hit to the end of the cache lists.
                if (!resultsAvailable() || !providerLastName.getText().toString().trim().isEmpty()) {
                    callProviderSearchService();
                } else {
                    displayProviderSearchResults();
                }
            }
        });
    }

    /**
     * Changes only the button's background; clicks are still accepted. isValidInputField makes the
     * real check when the button is tapped.
     */
    private void validateData() {
        if (!spinnerPosition.equals(CENTER_OF_EXCELLENCE) && !spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK)) {
            // The button lights when any one of these holds: a typed name, a non-blank city, a zip
            // of exactly 5 characters, or location search on. For example, zip "1234" alone leaves
            // it grey.
            if (spinnerPosition.equals(SELECT_PROVIDER)) {
                searchButton.setBackgroundResource(R.drawable.unclickable_button_background);
            } else if (providerLastName.getText().toString().length() != 0
                    || city.getText().toString().trim().length() != 0
                    || zip.getText().toString().trim().length() == 5
                    || location.isChecked()) {
                searchButton.setBackgroundResource(R.drawable.redesign_login_button_background);

            } else {
                searchButton.setBackgroundResource(R.drawable.unclickable_button_background);
            }
        }
    }

    /**
     * Returns false for SELECT_PROVIDER. Otherwise a search passes if it has a name, a city, a
     * 5-character zip or location search. The no-input types pass even with none, and any other
     * type with no input gets a dialog.
     */
    private boolean isValidInputField() {
        if (!spinnerPosition.equals(SELECT_PROVIDER)) {
            if (providerLastName.getText().toString().trim().isEmpty() &&
                    city.getText().toString().trim().isEmpty() && zip.getText().toString().trim().length() != 5
                    && !location.isChecked()) {
                if (spinnerPosition.equals(CENTER_OF_EXCELLENCE)
                        || spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK)) {
                    return true;
                }
                if (spinnerPosition.equals(NETWORK_HOSPITALS)
                        || spinnerPosition.equals(OTHER_NETWORK_PROVIDERS)) {
                    // The zip-only types get a zip-specific message, because they have no name or
                    // city field.
                    GlobalMethods.showDialog(context, R.string.provider_search_zip_code_error_message);
                } else {
                    GlobalMethods.showDialog(context, R.string.provider_search_error_message);
                }
                return false;
            } else {
                // Clears any zip error styling before the search runs.
                zipCodeError.setVisibility(View.GONE);
                zip.setBackgroundResource(R.drawable.redesign_edittext_background);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads all inputs into strings and sends them to the REST client, unless a Blue Specialty
     * Care list is already cached. Results go through parseResults. The keyboard is hidden first
     * so the loading indicator and results are not covered.
     */
    private void callProviderSearchService() {
        GlobalMethods.hideKeyboard(getActivity());
        // Each search sets these flags again from the current type.
        // Globals.IS_NETWORK_HOSPITALS_SEARCH and Globals.IS_CENTERS_OF_EXCELLENCE_SEARCH are
        // shared with other screens.
        IS_BSC_SEARCH = spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK);
        Globals.IS_CENTERS_OF_EXCELLENCE_SEARCH = spinnerPosition.equals(CENTER_OF_EXCELLENCE);
        Globals.IS_NETWORK_HOSPITALS_SEARCH = spinnerPosition.equals(NETWORK_HOSPITALS);

        String cityValue;
        String zipValue;
        String latitude;
        String longitude;
        String name;
        String searchMiles = miles;
        // The no-input types send every field empty, including the mile radius.
        if ((spinnerPosition.equals(CENTER_OF_EXCELLENCE) || spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK))) {
            cityValue = "";
            zipValue = "";
            latitude = "";
            longitude = "";
            name = "";
            searchMiles = "";
        } else {
            // With location on, city and zip are sent empty and the static coordinates from
            // LocationHelper are sent as text. The last name is still included.
            if (location.isChecked()) {
                name = providerLastName.getText().toString().trim();
                latitude = Double.toString(LocationHelper.latitude);
                longitude = Double.toString(LocationHelper.longitude);
                // If no fix has been stored, latitude still equals UNSET_COORD. The search stops
                // with a message, and no loading indicator is shown.
                if (LocationHelper.latitude.equals(LocationHelper.UNSET_COORD)) {
                    NotifyHelper.snack(city, R.string.errorLocationNotSet);
                    return;
                }
                cityValue = "";
                zipValue = "";
            } else {
                name = providerLastName.getText().toString().trim();
                cityValue = city.getText().toString().trim();
                zipValue = zip.getText().toString().trim();
                latitude = "";
                longitude = "";
            }
        }

        // These types have no specialty filter, and the "All Healthy You! Providers" entry means
        // no filter either, so an empty value is sent. The field itself is overwritten, so the key
        // stored by storeSearchQuery later sees the empty value.
        if (spinnerPosition.equals(BLUE_PRIMARY_CARE)
                || spinnerPosition.equals(PEDIATRIC_BLUE_PRIMARY_CARE_NETWORK_PROVIDERS)
                || spinnerPosition.equals(NETWORK_HOSPITALS)
                || spinnerPosition.equals(BE_TOBACCO_FREE)
                || spinnerPosition.equals(AUTISM_NETWORK)
                || spinnerPosition.equals(BLUE_SPECIALTY_CARE_NETWORK)
                || spinnerPosition.equals(CENTER_OF_EXCELLENCE)
                || specialtyTypeValue.equals("All Healthy You! Providers")) {
            specialtyTypeValue = "";
        }

        // A Blue Specialty Care search with a non-empty Globals.BLUE_SPECIALTY_PROVIDERS skips the
        // network and shows that list through parseResults(null).
        if (!(IS_BSC_SEARCH && Globals.BLUE_SPECIALTY_PROVIDERS.size() != 0)) {
            NotifyHelper.showLoading(context, R.string.redesign_searching);
            // A dummy user never reaches the server. A toast is shown and the indicator is hidden
            // at once.
            if (!Globals.IS_DUMMY_USER) {
                BRADANIXRestClient.getProvidersList(cityValue, searchMiles, latitude, longitude, name,
                        zipValue, Integer.toString(providerNumber), GlobalMethods.getURLString(
                                specialtyTypeValue), IS_BSC_SEARCH, new RestAPICallback(getActivity()) {
                            @Override
                            public void result(Object result) {
                                parseResults(result);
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
            } else {
                NotifyHelper.toast(getActivity(),"Unavailable to search right now. Please try again later.");
                NotifyHelper.hideLoading();
            }
        } else {
            parseResults(null);
        }
    }

    /**
     * Adds the key for the current search to Globals.PROVIDER_SEARCH_QUERY. parseResults calls it
     * just before adding the results, so both lists gain one entry at the same index. Empty fields
     * become the placeholders "lname", "city" and "zip". For example, with no name, city "Reno",
     * zip "89501", the switch off, NETWORK_HOSPITALS, no specialty and 10 miles, the key starts
     * "lnameReno89501local" followed by the label, "10" and Globals.CLIENT_TYPE.
     */
    private void storeSearchQuery() {
        if (!location.isChecked()) {
            String stringPattern = "";
            if (providerLastName.getText().toString().isEmpty()) {
                stringPattern += "lname";
            } else {
                stringPattern += providerLastName.getText().toString().trim();
            }
            if (city.getText().toString().trim().equals("")) {
                stringPattern += "city";
            } else {
                stringPattern += city.getText().toString().trim();
            }
            if (zip.getText().toString().trim().isEmpty()) {
                stringPattern += "zip";
            } else {
                stringPattern += zip.getText().toString().trim();
            }
            if (stateEmployee.isChecked()) {
                stringPattern += "state";
            } else {
                stringPattern += "local";
            }
            stringPattern += spinnerPosition + specialtyTypeValue + miles + Globals.CLIENT_TYPE;
            Globals.PROVIDER_SEARCH_QUERY.add(stringPattern);
        } else {
            String stringPattern = "";
            // A location search drops the text fields and uses the fixed prefix with the
            // coordinates. It also leaves out the state/local part.
            stringPattern += "lanmecityzip" + LocationHelper.latitude + LocationHelper.longitude + spinnerPosition + specialtyTypeValue + miles + Globals.CLIENT_TYPE;
            Globals.PROVIDER_SEARCH_QUERY.add(stringPattern);
        }
    }

    /**
     * Builds the same key as storeSearchQuery without storing it, so resultsAvailable can compare
     * the current inputs with past searches. The two methods must stay identical or cache lookups
     * will never match.
     */
    private String getQuery() {
        if (!location.isChecked()) {
            String query = "";
            if (providerLastName.getText().toString().isEmpty()) {
                query += "lname";
            } else {
                query += providerLastName.getText().toString().trim();
            }
            if (city.getText().toString().trim().equals("")) {
                query += "city";
            } else {
                query += city.getText().toString().trim();
            }
            if (zip.getText().toString().trim().isEmpty()) {
                query += "zip";
            } else {
                query += zip.getText().toString().trim();
            }
            if (stateEmployee.isChecked()) {
                query += "state";
            } else {
                query += "local";
            }
            query += spinnerPosition + specialtyTypeValue + miles + Globals.CLIENT_TYPE;
            return query;
        } else {
            String query = "";
            query += "lanmecityzip" + LocationHelper.latitude + LocationHelper.longitude + spinnerPosition + specialtyTypeValue + miles + Globals.CLIENT_TYPE;
            return query;
        }
    }

    /**
     * Scans the cached keys in order. For the first match whose results are non-empty, the key and
     * its results are moved to the end of their lists and true is returned. A match with empty
     * results is ignored, so that search is sent again.
     */
    private boolean resultsAvailable() {
        for (int i = 0; i < Globals.PROVIDER_SEARCH_QUERY.size(); i++) {

            if (Globals.PROVIDER_SEARCH_QUERY.get(i).equals(getQuery())) {
                if (Globals.PROVIDER_SEARCH_RESULTS_LIST.get(i).size() > 0) {
                    // The entry is added at the end before the original is removed at index i. The
                    // removal lowers later indexes but keeps the two lists aligned, because both
                    // lists change in the same way.
                    Globals.PROVIDER_SEARCH_RESULTS_LIST.add(Globals.PROVIDER_SEARCH_RESULTS_LIST.get(i));
                    Globals.PROVIDER_SEARCH_QUERY.add(Globals.PROVIDER_SEARCH_QUERY.get(i));
                    Globals.PROVIDER_SEARCH_RESULTS_LIST.remove(i);
                    Globals.PROVIDER_SEARCH_QUERY.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Normal searches save their key and results in the cache even when the results are empty.
     * Blue Specialty Care searches instead replace Globals.BLUE_SPECIALTY_PROVIDERS, and a null
     * result means the cached list is used as it is. Results are shown only when there is at least
     * one.
     */
    private void parseResults(Object result) {
        if (!IS_BSC_SEARCH) {
            ArrayList resultsArray = (ArrayList) result;
            Log.d("NEW_APP_RESULTS_COUNT", Integer.toString(resultsArray.size()));
            storeSearchQuery();
            // Added right after storeSearchQuery, so the results share the index of their key in
            // Globals.PROVIDER_SEARCH_QUERY.
            Globals.PROVIDER_SEARCH_RESULTS_LIST.add(resultsArray);
            if (resultsArray.size() == 0) {
                NotifyHelper.snack(city, R.string.providerSearchNoResults);
            } else {
                displayProviderSearchResults();
            }
        } else {
            if (result == null) {
                displayProviderSearchResults();
            } else {
                ArrayList resultsArray = (ArrayList) result;
                Log.d("NEW_APP_RESULTS_COUNT", Integer.toString(resultsArray.size()));
                Globals.BLUE_SPECIALTY_PROVIDERS = resultsArray;
                if (resultsArray.size() == 0) {
                    NotifyHelper.snack(city, R.string.providerSearchNoResults);
                } else {
                    displayProviderSearchResults();
                }
            }
        }
    }

    /**
     * Opens the results screen. The results themselves stay in Globals, and only the Blue
     * Specialty Care flag is passed in the intent to tell the screen which list to read.
     */
    private void displayProviderSearchResults() {
        Intent intent = new Intent(context, ProvidersListActivity.class);
        intent.putExtra("IS_BSC_SEARCH", IS_BSC_SEARCH);
        startActivity(intent);
    }

    /**
     * Each radio change stores the checked button's label as miles. The button is looked up in the
     * fragment view by the checked id.
     */
    private void getSelectedMiles() {
        radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            int selectedId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
            miles = radioButton.getText().toString();
        });
    }
}
