/*
 * Shows a top-aligned suggestion dialog for drug names and copies the chosen name back into the
 * caller's medication field. Typing drives autoComplete: at two characters it asks the server for
 * category-14 availability matches on that two-letter prefix. Longer text with the same prefix is
 * narrowed locally by startsWith against the cached list. partialDrugName and data together form
 * that cache, and searchServiceCall resets data before each request. openDialog must run first,
 * because it binds the views that every listener uses.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PrescriptionSearchDialog {
    private Activity activity;
    private TextView medicationName;
    private LinearLayout searchButton;
    private ImageView backButtonFromSearchDialog;
    private EditText searchBox;
    private ListView searchResults;
    private ProgressBar progressBar;
    /**
     * This prefix length both starts a server query and sets the size of the cache key in
     * partialDrugName; below it, the result list is hidden.
     */
    private static final int MIN_AUTOCOMPLETE_CHARS = 2;
    /**
     * Cleared at the start of each filter pass; data keeps the full server matches for the current
     * prefix.
     */
    private ArrayList<String> filteredMedList = new ArrayList<>();
    private String partialDrugName;
    private ArrayList<String> data;
    private TextView noResults;

    PrescriptionSearchDialog(Activity activity, EditText searchBox, ImageView backButtonFromSearchDialog, ListView searchResults, ProgressBar progressBar, TextView medicationName, LinearLayout searchButton, TextView noResults){
        this.activity = activity;
        this.searchBox = searchBox;
        this.backButtonFromSearchDialog = backButtonFromSearchDialog;
        this.searchResults = searchResults;
        this.progressBar = progressBar;
        this.medicationName = medicationName;
        this.searchButton = searchButton;
        this. noResults = noResults;
    }

    void openDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_prescription_search_dialog, null);
        builder.setView(view);
        backButtonFromSearchDialog = view.findViewById(R.id.backButtonFromSearchDialog);
        searchBox = view.findViewById(R.id.searchBox);
        searchResults = view.findViewById(R.id.searchResults);
        progressBar = view.findViewById(R.id.progressBar);
        noResults = view.findViewById(R.id.noResults);

        AlertDialog dialog = builder.create();
        searchBox.requestFocus();
        // The text watcher is attached before the search box is filled from medicationName, so a
        // prefilled name of two or more characters starts a query as soon as the dialog opens.
        searchBoxTextChangeListener();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Top gravity pins the dialog to the top of the window, and clearing FLAG_DIM_BEHIND
        // leaves the screen behind it undimmed.
        wlp.gravity = Gravity.TOP;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        listViewClickListener(dialog);

        showKeyBoard();
        searchBox.setText(medicationName.getText());
        searchBox.setSelection(medicationName.getText().length());
        // The keyboard forced open by showKeyBoard is toggled back on every dismissal, whether by
        // the back button or by a list pick.
        dialog.setOnDismissListener(dialogInterface -> hideKeyboard());
        backButtonClickListener(dialog);
        dialog.show();
    }

    private void backButtonClickListener(AlertDialog dialog) {
        backButtonFromSearchDialog.setOnClickListener(view -> dialog.dismiss());
    }

    private void searchBoxTextChangeListener() {
        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                autoComplete();
            }
        });
    }


    // Queries the server by the first two characters, then filters the cached matches locally.
    private void autoComplete() {
        // Example: "a" hides the list, "as" queries with prefix "as", and "asp" filters the cached
        // "as" matches. Replacing the text with "ibup" gives prefix "ib", which differs, so it
        // queries again. Every edit runs all three checks, but their length conditions never
        // overlap.
        if (searchBox.length() == MIN_AUTOCOMPLETE_CHARS) {
            searchServiceCall();
        }

        if (searchBox.length() > MIN_AUTOCOMPLETE_CHARS) {
            if (searchBox.getText().toString().toLowerCase(Locale.US).substring(0, MIN_AUTOCOMPLETE_CHARS).equals(partialDrugName)) {
                filterCachedSearchResults();
            }
            else {
                searchServiceCall();
            }
        }

        if (searchBox.length() < MIN_AUTOCOMPLETE_CHARS) {
            searchResults.setVisibility(View.GONE);
        }
    }

    private void searchServiceCall() {
        // Clearing data makes filterCachedSearchResults skip its work until the new response
        // arrives, so matches for an old prefix are not filtered against the new text.
        data = null;
        partialDrugName = searchBox.getText().toString().toLowerCase(Locale.US).substring(0, MIN_AUTOCOMPLETE_CHARS);
        // Earlier availability searches are cancelled before the new request is sent.
        cancelCurrentAutoComplete();
        displaySearchResults();
        progressBar.setVisibility(ProgressBar.VISIBLE);
    }

    private void displaySearchResults() {
        progressBar.setVisibility(View.VISIBLE);
        BRADANIXRestClient.searchForCategory14RxAvailability(activity, partialDrugName, new RestAPICallback(activity) {
            @Override
            public void result(Object object) {
                JSONObject response = (JSONObject)object;
                data =   getData(response);
                // An empty match list shows the no-results text. Otherwise the full list is shown
                // first and then narrowed by filterCachedSearchResults to whatever has been typed
                // while waiting.
                if (data.size() == 0) {
                    noResults.setVisibility(View.VISIBLE);
                    searchResults.setVisibility(View.GONE);
                } else {
                    noResults.setVisibility(View.GONE);
                    searchResults.setVisibility(View.VISIBLE);
                    searchResults.setAdapter(getAdapter(data));
                }
                filterCachedSearchResults();
                progressBar.setVisibility(ProgressBar.INVISIBLE);
            }
        });
    }

    private void filterCachedSearchResults() {
        filteredMedList.clear();
        String pattern = searchBox.getText().toString().toLowerCase(Locale.US);
        // With no cached matches, this leaves the list and the no-results text as they are. With
        // matches but none starting with the text, it shows an empty list and hides the no-results
        // text.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).toLowerCase(Locale.US).startsWith(pattern)) {
                    filteredMedList.add(data.get(i));
                }
            }
            noResults.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);
            searchResults.setAdapter(getAdapter(filteredMedList));
        }
    }

    private ArrayList<String> getData(JSONObject jsonObject) {
        // Assigns the field as well as returning it. On a JSONException the matches read so far
        // are kept, and a missing result object gives an empty list. Example: matches
        // [{"medication":"Aspirin"},{"medication":"Ascorbic acid"}] gives ["Aspirin", "Ascorbic
        // acid"].
        data = new ArrayList<>();
        try {
            JSONArray resultsArray = jsonObject.getJSONObject("cat14AvailabilitySearchResult").getJSONArray("matches");
            for (int i= 0; i < resultsArray.length(); i++) {
                String match = resultsArray.getJSONObject(i).getString("medication");
                data.add(match);
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }

        return data;
    }

    private ArrayAdapter<String> getAdapter(ArrayList<String> data) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        for (int i = 0; i < data.size(); i++) {
            adapter.add(data.get(i));
        }
        return adapter;
    }

    private void cancelCurrentAutoComplete() {
        progressBar.setVisibility(ProgressBar.INVISIBLE);
        BRADANIXRestClient.cancelRxAvailabilitySearches();
    }

    private void listViewClickListener(AlertDialog dialog) {
        searchResults.setOnItemClickListener((adapterView, view, i, l) -> {
            // Rows built from simple_list_item_1 are TextViews, so the cast holds for adapters
            // made by getAdapter.
            TextView selectedItem = (TextView) view;
            searchBox.setText(selectedItem.getText());
            medicationName.setText(selectedItem.getText());
            // Restyles the fragment's shared search button, then dismisses, which also triggers
            // hideKeyboard.
            searchButton.setBackground(activity.getResources().getDrawable(R.drawable.redesign_login_button_background));
            dialog.dismiss();
        });
    }

    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

}
