/*
 * Runs a provider search panel inside an enrollment form. The constructor looks up the form's
 * views, and clickListeners must be called afterwards to wire the distance tabs, text watchers,
 * location switch and search button. A search sends either city and zip or the coordinates stored
 * in LocationHelper, plus a last name and the chosen radius, to
 * BRADANIXRestClient.getBTFProvidersList. A non-empty result is bound to the results ListView and
 * the results layout is animated in. The fields selectedMiles and currentPosition keep the chosen
 * radius and its tab between clicks, and a static helper builds the JSON body of an enrollment
 * request from form values.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.Providers;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.location.LocationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class BTFProviderSearch
{
    private final View view;
    private final Activity activity;
    private LinearLayout btfEnrollmentFormLayout, btfNetworkProviderSearchLayout, btfNetworkProviderSearchLayoutResults, searchButton;
    private RelativeLayout parentLayout;
    private ImageView fromBtfNetworkProviderSearch, fromBtfNetworkProviderSearchResults;
    private EditText providerLastName, city, zip;
    private SwitchCompat location;
    private TextView tenMiles, twentyMiles, fiftyMiles, hundredMiles, twoHundredMiles;
    /**
     * Radius in miles sent with every search. It starts at 10 to match tab position 1, and
     * setState replaces it with the tapped tab's value.
     */
    private int selectedMiles = 10;
    /**
     * Position (1 to 5) of the tab currently drawn as selected, which setState uses to find the
     * tab to redraw as unselected; 1 is the ten-mile tab.
     */
    private int currentPosition = 1;
    private ListView providerResults;

    /**
     * Looks up all views at once but does not call clickListeners, so the owner must call that
     * before any input reacts.
     */
    public BTFProviderSearch(View view, Activity activity)
    {
        this.view = view;
        this.activity = activity;
        init();
    }

    /**
     * Every view is found by id within the view passed to the constructor, so that view must
     * contain all these ids for the later listener setup to work.
     */
    public void init()
    {
        btfEnrollmentFormLayout = view.findViewById(R.id.btfEnrollmentFormLayout);
        parentLayout = view.findViewById(R.id.parentLayout);
        btfNetworkProviderSearchLayout = view.findViewById(R.id.btfNetworkProviderSearchLayout);
        fromBtfNetworkProviderSearch = view.findViewById(R.id.fromBtfNetworkProviderSearch);
        providerLastName = view.findViewById(R.id.providerLastName);
        city = view.findViewById(R.id.city);
        zip = view.findViewById(R.id.zip);
        location = view.findViewById(R.id.location);
        tenMiles = view.findViewById(R.id.tenMiles);
        twentyMiles = view.findViewById(R.id.twentyMiles);
        fiftyMiles = view.findViewById(R.id.fiftyMiles);
        hundredMiles = view.findViewById(R.id.hundredMiles);
        twoHundredMiles = view.findViewById(R.id.twoHundredMiles);
        searchButton = view.findViewById(R.id.searchButton);
        btfNetworkProviderSearchLayoutResults = view.findViewById(R.id.btfNetworkProviderSearchLayoutResults);
        fromBtfNetworkProviderSearchResults = view.findViewById(R.id.fromBtfNetworkProviderSearchResults);
        providerResults = view.findViewById(R.id.providerResults);
    }

    /**
     * Tabs and field watchers are wired first; calling this method twice would register a second
     * set of text watchers, each of which calls validateData.
     */
    public void clickListeners()
    {
        distanceClickListener();
        textChangeListeners();

        // The back arrow reverses the animation that brought this panel in, returning to the
        // enrollment form layout.
        fromBtfNetworkProviderSearch.setOnClickListener(view -> Animation.reverseAnimateLayout(btfEnrollmentFormLayout, btfNetworkProviderSearchLayout, parentLayout));

        // Switching on hides city and zip and starts location setup; switching off shows them
        // again. In both cases validateData then recolors the search button.
        location.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if(isChecked)
            {
                // Runtime permission checks apply from API 23 (M). Below that the else branch goes
                // straight to location setup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    {
                        // Only requests the permission, with request code 189; on this path the
                        // switch stays checked, city and zip stay visible and no location setup
                        // starts.
                        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 189);
                    }
                    else
                    {
                        city.setVisibility(View.GONE);
                        zip.setVisibility(View.GONE);
                        // A new LocationHelper is made on each switch-on; callBTFService later
                        // reads the static LocationHelper.latitude and longitude, not anything
                        // held by this instance.
                        new LocationHelper().setUpLocationManager(activity);
                    }
                }
                else
                {
                    city.setVisibility(View.GONE);
                    zip.setVisibility(View.GONE);
                    new LocationHelper().setUpLocationManager(activity);
                }
            }
            else
            {
                city.setVisibility(View.VISIBLE);
                zip.setVisibility(View.VISIBLE);
            }
            validateData();
        });

        // Hides the soft keyboard first, then searches only if isValidInputField returns true;
        // otherwise that method has already shown the error dialog.
        searchButton.setOnClickListener(view -> {
            hideKeyBord();
            if(isValidInputField())
                callBTFService();
        });
    }

    /**
     * Builds one of two requests. With the switch off it sends city, zip and last name, with empty
     * strings for latitude and longitude. With it on it sends the stored coordinates, with city
     * and zip empty. The radius is selectedMiles as a decimal string, e.g. "50" after tapping the
     * fifty-mile tab.
     */
    private void callBTFService()
    {
        // The loading indicator shown here is hidden by finished, failed or setListView, or at
        // once on the unset-location path.
        NotifyHelper.showLoading(searchButton.getContext(), R.string.redesign_searching);

        if(!location.isChecked())
        {
            // Argument order is city, radius, latitude, longitude, last name, zip; the two empty
            // strings stand in the coordinate slots.
            BRADANIXRestClient.getBTFProvidersList(city.getText().toString(), Integer.toString(selectedMiles),"","", providerLastName.getText().toString(), zip.getText().toString(), new RestAPICallback(activity) {
                @Override
                public void result(Object object)
                {
                    // The callback's object is cast unchecked to a Providers list, and setListView
                    // deals with the empty case.
                    ArrayList<Providers> providersArrayList = (ArrayList<Providers>) object;
                    Log.d("TAG", ""+providersArrayList.size());
                    setListView(providersArrayList);
                }
                @Override
                public void finished()
                {
                    NotifyHelper.hideLoading();
                }

                // super.failed keeps the RestAPICallback base handling of the error before the
                // loader is hidden.
                @Override
                public void failed(int errorCode, String errorMessage) {
                    super.failed(errorCode, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        }
        else
        {
            // UNSET_COORD marks that no location has been stored yet. The search is then dropped
            // with a toast instead of sending that value as coordinates.
            if(LocationHelper.latitude.equals(LocationHelper.UNSET_COORD))
            {
                NotifyHelper.hideLoading();
                NotifyHelper.toast(activity, R.string.errorLocationNotSet);
            }
            else
            {
                NotifyHelper.showLoading(activity, R.string.redesign_searching);
                // Coordinates are sent through Double.toString, e.g. 40.5 becomes "40.5". City and
                // zip are blank, and the last name is trimmed here.
                BRADANIXRestClient.getBTFProvidersList("", Integer.toString(selectedMiles), Double.toString(LocationHelper.latitude), Double.toString(LocationHelper.longitude), providerLastName.getText().toString().trim(),"", new RestAPICallback(activity) {
                    @Override
                    public void result(Object object)
                    {
                        ArrayList<Providers> result = (ArrayList<Providers>)object;
                        NotifyHelper.hideLoading();
                        setListView(result);
                    }

                    @Override
                    public void finished()
                    {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int errorCode, String errorMessage) {
                        super.failed(errorCode, errorMessage);
                        NotifyHelper.hideLoading();
                    }
                });
            }
        }
    }

    /**
     * An empty list leaves the search form in place and shows a no-results toast. Otherwise a new
     * adapter gets the list, the ListView is given a height for its rows, and the results layout
     * is animated in. Both paths hide the loading indicator, and the argument must be non-null
     * because size() is called on it.
     */
    public void setListView(ArrayList<Providers> providersArrayList)
    {
        if(providersArrayList.size() != 0)
        {
            BTFProviderResultsAdapter btfProviderResultsAdapter = new BTFProviderResultsAdapter(activity, providersArrayList, view);
            providerResults.setAdapter(btfProviderResultsAdapter);
            // Must come after setAdapter, since the height is computed from the rows the adapter
            // supplies.
            SetListViewHeight.setLargeListViewHeight(providerResults);
            Animation.animateLayouts(btfNetworkProviderSearchLayout, btfNetworkProviderSearchLayoutResults, parentLayout);
            NotifyHelper.hideLoading();
            // Set again on each non-empty result; setOnClickListener replaces the earlier
            // listener, so repeats do not stack.
            fromBtfNetworkProviderSearchResultsClickListener();
        }
        else
        {
            NotifyHelper.toast(activity, R.string.providerSearchNoResults);
            NotifyHelper.hideLoading();
        }
    }

    private void fromBtfNetworkProviderSearchResultsClickListener()
    {
        fromBtfNetworkProviderSearchResults.setOnClickListener(view -> Animation.reverseAnimateLayout(btfNetworkProviderSearchLayout, btfNetworkProviderSearchLayoutResults, parentLayout));
    }

    /**
     * Refuses a search only when all four criteria are missing: empty last name, blank city, a
     * trimmed zip that is not exactly 5 characters long, and the location switch off. For example,
     * city "Boston" alone passes, while zip "1234" alone fails. Any 5-character zip passes
     * whatever its content.
     */
    private boolean isValidInputField()
    {
        if(providerLastName.getText().toString().length() == 0 && city.getText().toString().trim().length() == 0 && zip.getText().toString().trim().length() != 5 && !location.isChecked())
        {
            showErrorDialogue();
            return false;
        }
        return true;
    }

    private void showErrorDialogue()
    {
        GlobalMethods.showDialog(activity, R.string.provider_search_error_message);
    }

    /**
     * All three fields call validateData after each edit, so the button color follows the typed
     * input.
     */
    private void textChangeListeners()
    {
        city.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s)
            {
                validateData();
            }
        });

        zip.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s)
            {
                validateData();
            }
        });

        providerLastName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s)
            {
                validateData();
            }
        });
    }

    /**
     * Applies the same four-way test as isValidInputField but only recolors the search button. The
     * button stays clickable either way, and isValidInputField is what blocks a search.
     */
    private void validateData()
    {
        if(providerLastName.getText().toString().length() == 0 && city.getText().toString().trim().length() == 0 && zip.getText().toString().trim().length() != 5 && !location.isChecked())
            searchButton.setBackgroundResource(R.drawable.unclickable_button_background);
        else
            searchButton.setBackgroundResource(R.drawable.redesign_login_button_background);
    }

    /**
     * Each tab gets its radius in miles and a position from 1 to 5. These positions must match the
     * cases in setState, which finds the previous tab by position.
     */
    private void distanceClickListener()
    {
        individualTabClickListener(tenMiles, 10, 1);
        individualTabClickListener(twentyMiles, 20, 2);
        individualTabClickListener(fiftyMiles, 50, 3);
        individualTabClickListener(hundredMiles, 100, 4);
        individualTabClickListener(twoHundredMiles, 200, 5);
    }

    private void individualTabClickListener(TextView distance, int miles, int position)
    {
        distance.setOnClickListener(v -> setState(distance, miles, position));
    }

    /**
     * Draws the tapped tab as selected, redraws the tab at currentPosition as unselected, then
     * records the new radius and position. Tapping the tab already selected only repaints it.
     * Example: from position 1, tapping fiftyMiles turns it white, turns tenMiles black, and sets
     * selectedMiles to 50 and currentPosition to 3.
     */
    private void setState(TextView tab, int miles, int position)
    {
        final int white   = activity.getResources().getColor(R.color.redesign_color_white);
        final int black   = activity.getResources().getColor(R.color.redesign_color_black);
        tab.setTextColor(white);
        tab.setBackgroundResource(R.drawable.distance_widget_background);
        if(currentPosition != position)
        {
            if(currentPosition == 1)
            {
                tenMiles.setTextColor(black);
                tenMiles.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
            else if(currentPosition == 2)
            {
                twentyMiles.setTextColor(black);
                twentyMiles.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
            else if(currentPosition == 3)
            {
                fiftyMiles.setTextColor(black);
                fiftyMiles.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
            else if(currentPosition == 4)
            {
                hundredMiles.setTextColor(black);
                hundredMiles.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
            else if(currentPosition == 5)
            {
                twoHundredMiles.setTextColor(black);
                twoHundredMiles.setBackgroundResource(R.drawable.redesign_benefits_summary_background);
            }
        }
        selectedMiles = miles;
        currentPosition   = position;
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideKeyBord()
    {
        View focusedView = activity.getCurrentFocus();
        if(focusedView != null)
        {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Builds {"BTFEnrollment": {...}} from the form's strings. Empty pack and can quantities
     * become 0, and other quantity text is parsed as int. Only the puts and the howLongUsed parse
     * sit inside the try.
     */
    public static JSONObject getBTFRequestObject(String subscriberId, String phoneNumber, String btfProviderId, String howLongUsed, String tobaccoType, String tobaccoUsePackQty, String tobaccoUseCanQty, String readyToQuit, String timeToCall)
    {
        JSONObject subscriberObject  = new JSONObject();
        JSONObject jsonObjectTobacco = new JSONObject();

        // Parsed before the try block, so text such as "2.5" or "abc" here throws
        // NumberFormatException to the caller instead of being caught below.
        int tobaccoUsePackQty_ = tobaccoUsePackQty.isEmpty() ? 0 : Integer.parseInt(tobaccoUsePackQty);
        int tobaccoUseCanQty_ = tobaccoUseCanQty.isEmpty() ? 0 : Integer.parseInt(tobaccoUseCanQty);

        try
        {
            jsonObjectTobacco.put("subscriberId", subscriberId);
            // memberNumber comes from the global Globals.INDEX, not from a parameter.
            jsonObjectTobacco.put("memberNumber", Globals.INDEX);
            // Strips every non-digit, e.g. "(555) 123-4567" becomes "5551234567".
            jsonObjectTobacco.put("phoneNumber", phoneNumber.replaceAll("\\D+", ""));
            // A null provider id is sent as an empty string, so the key is always present.
            if(btfProviderId == null)
                jsonObjectTobacco.put("btfProviderId", "");
            else
                jsonObjectTobacco.put("btfProviderId", btfProviderId);
            // Parsed inside the try, so a non-integer here is caught below. The returned object
            // then has no BTFEnrollment key, because that put comes last.
            jsonObjectTobacco.put("howLongUsed", Integer.parseInt(howLongUsed));
            jsonObjectTobacco.put("tobaccoType", tobaccoType);
            // dailyUsage is always the fixed value "D".
            jsonObjectTobacco.put("dailyUsage", "D");
            jsonObjectTobacco.put("tobaccoUsePackQty", tobaccoUsePackQty_);
            jsonObjectTobacco.put("tobaccoUseCanQty", tobaccoUseCanQty_);
            jsonObjectTobacco.put("readyToQuit", readyToQuit);
            jsonObjectTobacco.put("timeToContact", timeToCall);
            subscriberObject.put("BTFEnrollment", jsonObjectTobacco);
        }
        catch (Exception e)
        {
            SecurityHelper.INSTANCE.printStackTrace(e);
        }

        return subscriberObject;
    }

}
