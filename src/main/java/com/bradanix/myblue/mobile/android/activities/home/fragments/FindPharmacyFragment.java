/*
 * Lets a member search for pharmacies by zip, city and state, or by device location, with switches
 * for hours and maintenance filters, and opens a results list. onCreateView first asks the
 * subscriber whether rxCarvedOut() is true. If so, it shows an informational layout and wires
 * nothing else; otherwise it binds the search form, preselects a state and attaches the switch,
 * button and text listeners. Turning the location switch on requests ACCESS_FINE_LOCATION and,
 * once it is granted, starts LocationHelper and hides the address fields. A search sends either
 * the address fields or the LocationHelper coordinates to BRADANIXRestClient, and the callback
 * opens PharmaciesListActivity or shows a no-results toast.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.search.pharmacySearch.Pharmacies;
import com.bradanix.myblue.mobile.android.activities.search.pharmacySearch.PharmaciesListActivity;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.location.LocationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

public class FindPharmacyFragment extends Fragment {

    private EditText city;
    private EditText zip;
    private SwitchCompat location;
    private SwitchCompat hours;
    private SwitchCompat dayMaintenance;
    private LinearLayout searchButton;
    private TextView errorZip;
    private Spinner state;
    private Context context;
    View view;
    BlueSubscriber subscriber;
    /**
     * Chooses which layout onCreateView inflates. In the carve-out case init never runs, so every
     * form field stays null.
     */
    boolean rxCarvedOut;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        rxCarvedOut = subscriber.rxCarvedOut();

        if (rxCarvedOut) {
            view = inflater.inflate(R.layout.layout_carveout, container, false);
            TextView lang = view.findViewById(R.id.rxCarvedOutLang);
            TextView header = view.findViewById(R.id.rxCarvedOutHeader);
            ImageView image = view.findViewById(R.id.rxCarvedOutImage);
            // The explanatory text comes from the subscriber. The header and image are fixed
            // resources for the pharmacy finder.
            lang.setText(subscriber.rxCarvedOutLang());
            header.setText(R.string.redesign_find_pharmacy);
            image.setImageResource(R.drawable.redesign_ic_find_pharmacy_blue);
        } else {
            view = inflater.inflate(R.layout.layout_find_pharmacy, container, false);
            // init must come first, since every later setup call here uses the fields it binds.
            init(view);
            stateSetSelection();
            locationChangeListener();
            searchButtonClickListener();
            // ErrorCheck gets the zip field together with errorZip, the view used for zip errors.
            ErrorCheck.providerSearchZipCode(zip, errorZip);
            textChangeListener();
        }
        return view;
    }

    public void init(View view) {
        city = view.findViewById(R.id.city);
        zip = view.findViewById(R.id.zip);
        location = view.findViewById(R.id.location);
        hours = view.findViewById(R.id.hours);
        dayMaintenance = view.findViewById(R.id.dayMaintenance);
        searchButton = view.findViewById(R.id.searchButton);
        errorZip = view.findViewById(R.id.errorZip);
        state = view.findViewById(R.id.state);
        context = requireActivity();
    }

    private void stateSetSelection() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.state_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        state.setAdapter(adapter);
        // "MS" is the default state. getPosition finds it by matching the text against the entries
        // of state_array.
        String compareValue = "MS";
        int spinnerPosition = adapter.getPosition(compareValue);
        state.setSelection(spinnerPosition);
    }

    private void textChangeListener(){
        // Both watchers act only after each edit, recomputing the search button's look through
        // validate.
        zip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validate();
            }
        });

        city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validate();
            }
        });
    }

    private void searchButtonClickListener() {
        searchButton.setOnClickListener(view -> {
            // The button background from validate is only visual, and a tap is checked by
            // validDatEntered instead. So a partial zip such as "123" leaves the button grayed,
            // yet a tap still searches.
            if (validDatEntered()) {
                if (!location.isChecked()) {
                    callPharmacyService();
                } else {
                    // latitude still equal to UNSET_COORD means no location fix has been stored
                    // yet. The search is refused with a toast rather than sending unset
                    // coordinates.
                    if (LocationHelper.latitude.equals(LocationHelper.UNSET_COORD)) {
                        NotifyHelper.toast(context, R.string.errorLocationNotSet);
                    } else {
                        callPharmacyServiceWithLocation();
                    }
                }
            } else {
                showErrorDialogue();
            }
        });
    }

    /**
     * With location off, the button looks active when the trimmed zip has exactly 5 characters or
     * the city is non-empty. For example, zip "3920" with an empty city gives the grayed look.
     * With location on, it always looks active.
     */
    private void validate() {
        if (!location.isChecked()) {
            if (zip.getText().toString().trim().length() == 5 || !city.getText().toString().trim().isEmpty()) {
                searchButton.setBackgroundResource(R.drawable.redesign_login_button_background);
            } else {
                searchButton.setBackgroundResource(R.drawable.unclickable_button_background);
            }
        } else {
            searchButton.setBackgroundResource(R.drawable.redesign_login_button_background);
        }
    }

    private void locationChangeListener() {
        location.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 189 is the request code. The outcome arrives in onRequestPermissionsResult,
                    // and the switch stays checked until then.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 189);
                } else {
                    // Permission is already held, so the address fields are hidden and location
                    // setup starts at once.
                    hideLayouts();
                }
            } else {
                city.setVisibility(View.VISIBLE);
                zip.setVisibility(View.VISIBLE);
                state.setVisibility(View.VISIBLE);
                // Turning location off restores the address fields and shows the zip error again
                // only for a partial zip of 1 to 4 characters.
                if (zip.getText().toString().length() > 0 && zip.getText().toString().length() < 5) {
                    errorZip.setVisibility(View.VISIBLE);
                }
            }
            // Runs after every toggle, including the one caused by setChecked(false) in the
            // permission handler, so the button look always matches the switch.
            validate();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant takes the same path as an already-granted permission.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            hideLayouts();
        } else {
            // shouldShowRequestPermissionRationale is false after a denial the system will not
            // prompt for again, so the toast points the user to the app's permission settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                NotifyHelper.toast(context, R.string.change_permissions_location);
                // Unchecking fires the switch listener's off branch, which brings the address
                // fields back.
                location.setChecked(false);

            } else {
                NotifyHelper.toast(context, "Permission required to search by location");
                location.setChecked(false);
            }
        }
    }

    private void hideLayouts() {
        // Starts location setup before the fields are hidden. Later searches read LocationHelper's
        // static latitude and longitude.
        new LocationHelper().setUpLocationManager(context);
        city.setVisibility(View.GONE);
        zip.setVisibility(View.GONE);
        state.setVisibility(View.GONE);
        errorZip.setVisibility(View.GONE);
    }

    /**
     * True if any one of the three inputs is usable. A zip of any length passes, unlike the
     * 5-character rule in validate.
     */
    private boolean validDatEntered() {
        return location.isChecked() ||
                !city.getText().toString().trim().isEmpty() ||
                !zip.getText().toString().trim().isEmpty();
    }

    private void showErrorDialogue() {
        GlobalMethods.showDialog(getActivity(), R.string.pharmacy_search_error_message);
    }

    private void callPharmacyService() {
        // With zip "39201" and no city, city and state are cleared and only the zip is sent. With
        // a city and no zip, the city and selected state are sent. If both are filled, all three
        // are sent unchanged.
        String zipCode = zip.getText().toString().trim();
        String cityName = city.getText().toString().trim();
        // getSelectedItem is dereferenced directly and relies on the spinner having a selection
        // from stateSetSelection.
        String stateName = state.getSelectedItem().toString();
        // Search by zip alone or by city and state alone when only one of them is given
        if (zipCode.isEmpty() || cityName.isEmpty()) {
            if (!zipCode.isEmpty()) {
                cityName = "";
                stateName = "";
            } else if (!cityName.isEmpty()) {
                zipCode = "";
            }
        }

        NotifyHelper.showLoading(context, R.string.redesign_loading);

        // The result is cast to ArrayList of Pharmacies. Each override hides the loading indicator
        // shown just before.
        RestAPICallback callback = new RestAPICallback(getActivity()) {
            @Override
            public void result(Object o) {
                ArrayList<Pharmacies> list = (ArrayList<Pharmacies>) o;
                gotoPharmacyResultsScreen(list);
                NotifyHelper.hideLoading();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int failCode, String message) {
                super.failed(failCode, message);
                NotifyHelper.hideLoading();
            }
        };

        // The hours and dayMaintenance switches go along as filters with the address fields.
        BRADANIXRestClient.getPharmaciesList(zipCode, hours.isChecked(), dayMaintenance.isChecked(),
                cityName, stateName, callback);
    }

    private void callPharmacyServiceWithLocation() {
        // The location search shows a different loading message from the address search. Otherwise
        // its callback mirrors the address search's callback.
        NotifyHelper.showLoading(context, R.string.redesign_searching);

        RestAPICallback callback = new RestAPICallback(getActivity()) {
            @Override
            public void result(Object o) {
                ArrayList<Pharmacies> list = (ArrayList<Pharmacies>) o;
                gotoPharmacyResultsScreen(list);
                NotifyHelper.hideLoading();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int failCode, String message) {
                super.failed(failCode, message);
                NotifyHelper.hideLoading();
            }
        };

        // Coordinates go to the client as text through Double.toString, taken from the values
        // LocationHelper holds at the moment of the tap.
        BRADANIXRestClient.getPharmaciesWithLocation(Double.toString(LocationHelper.latitude),
                Double.toString(LocationHelper.longitude), hours.isChecked(),
                dayMaintenance.isChecked(), callback);
    }

    private void gotoPharmacyResultsScreen(ArrayList<Pharmacies> pharmacies) {
        hideKeyboard();
        // An empty list gives a no-results toast and no navigation. A null list would throw here.
        if (pharmacies.size() != 0) {
            Intent intent = new Intent(context, PharmaciesListActivity.class);
            // ArrayList is Serializable, so the list travels as a Serializable extra. The results
            // screen has to read it under the same "PHARMACIES_LIST" key.
            intent.putExtra("PHARMACIES_LIST", pharmacies);
            startActivity(intent);
        } else {
            NotifyHelper.toast(context, R.string.providerSearchNoResults);
        }
    }

    private void hideKeyboard() {
        // When no view has focus, no keyboard can be open, so nothing is done.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
