/*
 * Collects the criteria for a provider search (a last name, a city, a five-digit zip or the device
 * location, plus a mile radius chosen in a radio group) and sends them to one of the
 * provider-search REST calls. onCreateView reads the Member and the chosen search kind from the
 * fragment arguments, sets the title and wires the listeners. Every text change and every switch
 * toggle re-runs isValidateDataEntered, which restyles the search button. A non-empty result
 * writes the criteria back into the same argument Bundle and stores the list through
 * GlobalMethods.setBWCProviders. ListOfProvidersFragment then replaces this fragment on the back
 * stack, with that Bundle as its arguments.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step1;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.location.LocationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.Objects;

public class ProviderSearchFragment extends Fragment {
    /**
     * Keys under which the submitted criteria are written into the argument Bundle that
     * ListOfProvidersFragment receives.
     */
    static String PROVIDER_LAST_NAME = "PROVIDER_LAST_NAME";
    static String CITY = "CITY";
    static String ZIP = "ZIP";
    static String MILES = "MILES";
    private EditText providerLastName;
    private EditText city;
    private EditText zip;
    private SwitchCompat location;
    private LinearLayout searchButton;
    private View view;
    private TextView providerMessage;
    private TextView title;
    private Bundle bundle;
    private Activity context;
    /**
     * Read from the "isTriCounty" argument. When true, the location row is hidden and every search
     * goes to getBaptistProviders without coordinates.
     */
    private boolean isBaptistSearch;
    private Member member;
    private RadioGroup radioGroup;
    /**
     * The button currently painted as selected. It starts as tenMiles in init and is swapped in
     * the radio group listener so the previous one can be recoloured black.
     */
    private RadioButton previouslySelectedRadioButton;
    private RadioButton tenMiles;
    /**
     * Radius sent with every search. It holds the checked button's label text, so "10" is used
     * until the group's selection changes.
     */
    private String miles = "10";
    private LinearLayout locationLayout;
    private boolean isUnderAgeDependent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_provider_search_fragment, container, false);
        // init must run first because it fills every view field used below.
        init(view);

        bundle = getArguments();
        // The fragment must be created with arguments holding a Member under MEMBER_INFO and an
        // int under SEARCH; without a Bundle this line throws a NullPointerException.
        member = (Member) bundle.getSerializable(BlueWellnessJourneyActivity.MEMBER_INFO);
        isUnderAgeDependent = member.getAge() < 18;
        // The second child of the search button layout is taken as its label and is later given
        // the same string resource id that chose the search kind.
        TextView textView = (TextView) searchButton.getChildAt(1);
        int selectedProvider = bundle.getInt(SelectedProviderFragment.SEARCH);
        // SEARCH holds a string resource id. For find_hy_provider, members aged 18 or more get the
        // BPC title and under-age dependents the HY one, so age 17 gives
        // select_hy_network_provider; any other id keeps the inflated title.
        if (selectedProvider == R.string.find_bpc_provider) {
            title.setText(R.string.select_bpc_network_provider);
        } else if (selectedProvider == R.string.find_hy_provider) {
            if (!isUnderAgeDependent)
                title.setText(R.string.select_bpc_network_provider);
            else
                title.setText(R.string.select_hy_network_provider);
        } else if (selectedProvider == R.string.find_pediatric_bpc_provider) {
            title.setText(R.string.select_pbpc_network_provider);
        }

        textView.setText(selectedProvider);
        textChangeListener(providerLastName);
        textChangeListener(city);
        textChangeListener(zip);

        isBaptistSearch = bundle.getBoolean("isTriCounty");
        if (isBaptistSearch) {
            locationLayout.setVisibility(View.GONE);
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            // The switch listener is only attached when the location row is visible.
            locationSwitchListener();
        }

        // Installs the radio group listener; onResume installs it again, replacing this one.
        getSelectedMiles(view);
        setUpProviderMessage();
        searchButtonClickListener();

        return view;
    }

    private void setUpProviderMessage() {
        if (Globals.providerMessage != null) {
            providerMessage.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                providerMessage.setText(Html.fromHtml(Globals.providerMessage, Html.FROM_HTML_MODE_COMPACT));
            else
                providerMessage.setText(Html.fromHtml(Globals.providerMessage));
        } else {
            providerMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set before the check below, so a check that changes the group's
        // selection also updates miles and the colours.
        getSelectedMiles(view);
        // After onCreateView this is tenMiles, so the ten-mile option is checked and painted
        // white.
        previouslySelectedRadioButton.setChecked(true);
        previouslySelectedRadioButton.setTextColor(getResources().getColor(R.color.bwj_white));
    }

    /**
     * Binds every view field and must run before any listener or validation touches them. It also
     * captures the hosting activity for permission checks and REST callbacks.
     */
    public void init(View view) {
        providerLastName = view.findViewById(R.id.providerLastName);
        title = view.findViewById(R.id.title);
        city = view.findViewById(R.id.city);
        zip = view.findViewById(R.id.zip);
        location = view.findViewById(R.id.location);
        radioGroup = view.findViewById(R.id.radioGroup);
        tenMiles = view.findViewById(R.id.tenMiles);
        searchButton = view.findViewById(R.id.searchButton);
        providerMessage = view.findViewById(R.id.providerMessage);
        locationLayout = view.findViewById(R.id.locationLayout);
        previouslySelectedRadioButton = tenMiles;
        context = getActivity();
    }

    /**
     * Re-validates after every edit, so the button's look follows the fields as the user types.
     */
    private void textChangeListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // empty method
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // empty method
            }

            @Override
            public void afterTextChanged(Editable s) {
                isValidateDataEntered();
            }
        });
    }

    private void locationSwitchListener() {
        // Turning the switch on without fine-location permission asks for it with request code 189
        // and leaves city and zip visible until onRequestPermissionsResult. With permission
        // already granted, the fields are hidden at once, and turning the switch off shows them
        // again. Validation runs in every case, and a checked switch alone enables the search.
        location.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 189);
                } else {
                    showCityZipFields(false);
                }
            } else {
                showCityZipFields(true);
            }
            isValidateDataEntered();
        });
    }


    private void getSelectedMiles(View view) {
        radioGroup.setOnCheckedChangeListener((group, checkedRadioButton) -> {
            // The checked button is looked up by id in the passed view. Its text becomes miles, so
            // a button whose label is "25" would send "25".
            RadioButton radioButton = view.findViewById(radioGroup.getCheckedRadioButtonId());
            radioButton.setTextColor(getResources().getColor(R.color.redesign_color_white));
            previouslySelectedRadioButton.setTextColor(getResources().getColor(R.color.black));
            previouslySelectedRadioButton = radioButton;
            miles = radioButton.getText().toString();
        });
    }


    /**
     * true shows city and zip, and false hides them. Hidden fields keep their text, but
     * performSearch ignores it while the switch is checked.
     */
    private void showCityZipFields(boolean isCheck) {
        if (isCheck) {
            city.setVisibility(View.VISIBLE);
            zip.setVisibility(View.VISIBLE);
        } else {
            // Starts location updates before the fields go away, as Home's searches do.
            new LocationHelper().setUpLocationManager(context);
            city.setVisibility(View.GONE);
            zip.setVisibility(View.GONE);
        }
    }

    /**
     * Any single criterion is enough: a non-empty last name, a non-empty city, a zip of exactly
     * five characters, or the switch on. For example, zip "1234" alone gives the grey background
     * and "12345" alone the active one. Only the background changes; the click handler calls this
     * again and ignores taps when it returns false.
     */
    private boolean isValidateDataEntered() {
        if ((!providerLastName.getText().toString().isEmpty()) || (!city.getText().toString().isEmpty())
                || (zip.getText().toString().length() == 5) || (location.isChecked())) {
            searchButton.setBackgroundResource(R.drawable.redesign_login_button_background);
            return true;
        } else {
            searchButton.setBackgroundResource(R.drawable.unclickable_button_background);
            return false;
        }
    }

    private void searchButtonClickListener() {
        searchButton.setOnClickListener(v -> {
            if (isValidateDataEntered()) {
                // find_bpc_provider maps to code "12" and find_hy_provider to "2". Every other id,
                // including find_pediatric_bpc_provider, maps to "15".
                int searchFor = bundle.getInt(SelectedProviderFragment.SEARCH);
                String cityText = city.getText().toString();
                String proLastName = providerLastName.getText().toString();
                String zipText = zip.getText().toString();
                // Coordinates are read from LocationHelper's static fields at tap time and
                // converted with Double.toString, which the unset check in performSearch relies
                // on.
                String lat = Double.toString(LocationHelper.latitude);
                String lng = Double.toString(LocationHelper.longitude);
                if (searchFor == R.string.find_bpc_provider)
                    performSearch(cityText, miles, lat, lng, proLastName, zipText, "12");
                else if (searchFor == R.string.find_hy_provider)
                    performSearch(cityText, miles, lat, lng, proLastName, zipText, "2");
                else
                    performSearch(cityText, miles, lat, lng, proLastName, zipText, "15");
            }
        });
    }

    private void performSearch(String city, String miles, String latitude, String longitude, String proLastName, String postalCode, String searchFor) {
        GlobalMethods.hideKeyboard(context);
        // Every path below hides this loading indicator again: the unset-location return, the
        // empty and non-empty results, and the failures.
        NotifyHelper.showLoading(context, R.string.redesign_searching);

        String lat = "", lng = "", cityName = "", zipCode = "";

        // With the switch on, coordinates are sent and city and zip are blanked. With it off, city
        // and zip are sent and both coordinates stay empty.
        if (location.isChecked()) {
            // The comparison is on string form, so latitude must come from Double.toString, as the
            // click handler does.
            if (latitude.equals(Double.toString(LocationHelper.UNSET_COORD))) {
                NotifyHelper.toast(context, R.string.errorLocationNotSet);
                NotifyHelper.hideLoading();
                return;
            }
            lat = latitude;
            lng = longitude;
            cityName = "";
            zipCode = "";
        } else {
            cityName = city;
            lat = "";
            zipCode = postalCode;
        }

        // values stored with the results for the list screen
        String finalCity = cityName;
        // finalCity and finalZip are effectively final copies, so the anonymous callbacks can
        // capture them; cityName itself is reassigned above.
        String finalZip = zipCode;

        // search for baptist provider
        if (isBaptistSearch) {
            // City is trimmed before sending, and the last argument here is "00001", while the
            // non-Baptist city search passes "XXXXX".
            BRADANIXRestClient.getBaptistProviders(cityName.trim(), miles, proLastName, zipCode, "00001", new RestAPICallback(context) {
                @Override
                public void result(Object obj) {
                    // The result is cast to a list of ProviderInfo. An empty list leaves this
                    // screen with a no-results toast; otherwise the criteria are stored, loading
                    // is hidden and the list screen opens.
                    ArrayList<ProviderInfo> providers = (ArrayList<ProviderInfo>) obj;
                    if (!providers.isEmpty()) {
                        bundle.putString(PROVIDER_LAST_NAME, proLastName);
                        bundle.putString(CITY, finalCity);
                        bundle.putString(ZIP, finalZip);
                        bundle.putString(MILES, miles);
                        GlobalMethods.setBWCProviders(providers);
                        NotifyHelper.hideLoading();
                        displayListOfProviders();
                    } else {
                        NotifyHelper.hideLoading();
                        NotifyHelper.toast(context, R.string.providerSearchNoResults);
                    }
                }

                @Override
                public void failed(int code, String reason) {
                    // Base handling runs first, then loading is hidden; the Bundle and screen stay
                    // unchanged.
                    super.failed(code, reason);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            // Code "15" and every location search use getProvidersForBWC, which takes the
            // coordinates. Codes "12" and "2" by city, zip or name go to getBaptistProviders.
            if (Objects.equals(searchFor, "15") || location.isChecked()) {
                // The searchFor code is passed through along with both coordinates, which are
                // empty unless the switch is on.
                BRADANIXRestClient.getProvidersForBWC(cityName.trim(), miles, lat, lng, proLastName, zipCode, searchFor, new RestAPICallback(context) {
                    @Override
                    public void result(Object obj) {
                        ArrayList<ProviderInfo> providers = (ArrayList<ProviderInfo>) obj;
                        if (providers.size() != 0) {
                            bundle.putString(PROVIDER_LAST_NAME, proLastName);
                            bundle.putString(CITY, finalCity);
                            bundle.putString(ZIP, finalZip);
                            bundle.putString(MILES, miles);
                            GlobalMethods.setBWCProviders(providers);
                            NotifyHelper.hideLoading();
                            displayListOfProviders();
                        } else {
                            NotifyHelper.hideLoading();
                            NotifyHelper.toast(context, R.string.providerSearchNoResults);
                        }
                    }

                    @Override
                    public void failed(int code, String reason) {
                        super.failed(code, reason);
                        NotifyHelper.hideLoading();
                    }
                });
            }
            else {
                // Only reached for codes "12" and "2" with the switch off, so coordinates are
                // never sent.
                BRADANIXRestClient.getBaptistProviders(cityName.trim(), miles, proLastName, zipCode, "XXXXX", new RestAPICallback(context) {
                    @Override
                    public void result(Object obj) {
                        ArrayList<ProviderInfo> providers = (ArrayList<ProviderInfo>) obj;
                        if (providers.size() != 0) {
                            bundle.putString(PROVIDER_LAST_NAME, proLastName);
                            bundle.putString(CITY, finalCity);
                            bundle.putString(ZIP, finalZip);
                            bundle.putString(MILES, miles);
                            GlobalMethods.setBWCProviders(providers);
                            NotifyHelper.hideLoading();
                            displayListOfProviders();
                        } else {
                            NotifyHelper.hideLoading();
                            NotifyHelper.toast(context, R.string.providerSearchNoResults);
                        }
                    }

                    @Override
                    public void failed(int code, String reason) {
                        super.failed(code, reason);
                        NotifyHelper.hideLoading();
                    }
                });
            }
        }
    }

    private void displayListOfProviders() {
        ListOfProvidersFragment fragment = new ListOfProvidersFragment();
        // The same Bundle object, now holding the criteria, becomes the new fragment's arguments.
        fragment.setArguments(bundle);
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // callback arrives.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.frameLayout, fragment);
        // The back stack entry lets Back return to this search screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, matching the single permission asked in
        // locationSwitchListener. When it is granted while the switch is still on,
        // showCityZipFields(false) hides the fields and starts location updates.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCityZipFields(!location.isChecked());
        } else {
            // The user has not granted the permission.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                NotifyHelper.snack(location, R.string.change_permissions_location);
                location.setChecked(false);
            } else {
                NotifyHelper.snack(location, "Permission required to search by location.");
                location.setChecked(false);
            }
        }
    }

    private ProviderInfo getProviderInfo() {
        ProviderInfo providerInfo = new ProviderInfo(
                "Jordan Sample, MD",
                "Cardiovascular Disease",
                "",
                false,
                getProviderAddress(),
                "555-010-0100");
        return providerInfo;
    }

    private ProviderAddress getProviderAddress() {
        ProviderAddress providerAddress = new ProviderAddress(
                "",
                "Sample Family Practice",
                "100 Example St. Ste. 1",
                "Springfield",
                "MS",
                "00000"
        );

        return providerAddress;
    }
}
