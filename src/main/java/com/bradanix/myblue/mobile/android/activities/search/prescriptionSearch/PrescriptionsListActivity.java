/*
 * Shows the prescription search results for one drug, split into four categories, each with a
 * heading and a list. onCreate reads the raw JSON response, the request type and the drug name
 * from the Intent. Request type "90_DAY" selects the 90-day section and extractors, and any other
 * value selects the cat14 ones. Two flags in that section decide whether a banner is shown;
 * tapping it asks for confirmation and then opens an external page. setData fills
 * prescriptionCategories and copayValues, which the heading, list and click code then read, and
 * tapping a row fetches that drug's monograph and opens DrugInformationActivity.
 */
package com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionsListActivity extends BaseActivity {

    /**
     * Indices 0 to 3 are matched to the cat1..cat4 lists, headings and click handlers and are read
     * without a size check, so the extractor must return at least four lists.
     */
    ArrayList<ArrayList<Prescriptions>> prescriptionCategories;
    /**
     * Read from the response's flag object; this and sfEmployee must both be true for the banner
     * to show.
     */
    boolean archmedDrug;
    boolean sfEmployee;
    /**
     * The LinkedHashMap's insertion order decides which heading each entry fills: the first entry
     * goes to cat1, the second to cat2, and so on. A null value after setData means extraction
     * failed.
     */
    LinkedHashMap<String, String> copayValues;
    TextView searchQuery;
    TextView cat1N;
    TextView cat2N;
    TextView cat3N;
    TextView cat4N;
    ListView cat2List;
    ListView cat1List;
    ListView cat3List;
    ListView cat4List;
    TextView cat1;
    TextView cat2;
    TextView cat3;
    TextView cat4;
    LinearLayout archimedesPopup;
    TextView archmedText;
    /**
     * Used both as the page opened after confirmation and as the substring that makeHTMLBlue
     * colours inside archmedText.
     */
    String ExternalURL = "https://archimedesrx.com/resources";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.list_of_drugs;
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_prescriptions_list_activity);
        } else {
            setContentView(R.layout.layout_prescriptions_list_activity_old);
        }
        init();

        Intent data = getIntent();
        String prescriptionSearchResults = data.getStringExtra("PRESCRIPTION_SEARCH_RESULTS");
        String drugName = data.getStringExtra("DRUG_NAME");
        String prescriptionRequestType = data.getStringExtra("PRESCRIPTION_SEARCH_TYPE");
        searchQuery.setText(getString(R.string.prescription_search_query, drugName));
        JSONObject completePrescriptionResponse = JSH.getJSONObject(prescriptionSearchResults);
        try {
            JSONObject flagObj;
            // prescriptionRequestType must be non-null, because equals is called on it.
            if (prescriptionRequestType.equals("90_DAY")) {
                flagObj = JSH.getJSONObject(completePrescriptionResponse, "rx90AlternativeSearchResult");
            } else {
                flagObj = JSH.getJSONObject(completePrescriptionResponse, "cat14AlternativesSearchResult");
            }

            // getBoolean throws JSONException if a key is missing or is not a boolean. The catch
            // then skips the rest of the block, so the banner keeps its layout visibility and gets
            // no click listener.
            sfEmployee = flagObj.getBoolean("sfEmployee");
            archmedDrug = flagObj.getBoolean("archmedDrug");
            if (sfEmployee && archmedDrug) {
                archimedesClickListener();
                makeHTMLBlue(archmedText, ExternalURL);
                archimedesPopup.setVisibility(View.VISIBLE);
            } else {
                archimedesPopup.setVisibility(View.GONE);
            }
        } catch (JSONException j) {
            j.printStackTrace();
        }
        // Runs even if reading the flags failed, because the lists do not depend on them.
        setData(completePrescriptionResponse, prescriptionRequestType);
        if (copayValues == null) {
            // Extraction failed and was reported: there is nothing to list.
            finish();
            return;
        }
        // Headings are filled before the lists so that the displayHeadings call inside
        // setDataForListViews hides only headings that stayed empty. Click listeners are attached
        // last because they index prescriptionCategories.
        setTextViews();
        setDataForListViews();
        listViewClickListeners();
    }

    public void init() {
        searchQuery = findViewById(R.id.searchQuery);
        cat1List = findViewById(R.id.cat1List);
        cat2List = findViewById(R.id.cat2List);
        cat3List = findViewById(R.id.cat3List);
        cat4List = findViewById(R.id.cat4List);
        cat1N = findViewById(R.id.cat1N);
        cat2N = findViewById(R.id.cat2N);
        cat3N = findViewById(R.id.cat3N);
        cat4N = findViewById(R.id.cat4N);
        cat1 = findViewById(R.id.cat1);
        cat2 = findViewById(R.id.cat2);
        cat3 = findViewById(R.id.cat3);
        cat4 = findViewById(R.id.cat4);
        archimedesPopup = findViewById(R.id.archimedesPopup);
        archmedText = findViewById(R.id.archmedText);
    }

    public PrescriptionsAdapter getAdapter(ArrayList<Prescriptions> prescriptions) {
        return new PrescriptionsAdapter(this, R.layout.layout_rx_search_alternative_model_row, prescriptions);
    }

    /**
     * A NullPointerException during extraction is shown as a toast and logged. The fields then
     * keep their previous values, which are null on first run, and onCreate closes the screen.
     */
    public void setData(JSONObject prescriptions, String requestType) {
        // Only NullPointerException is caught; any other exception from the extractors propagates
        // out through onCreate.
        try {
            if (requestType.equals("90_DAY")) {
                prescriptionCategories = JSONExtract.prescription90DaySearchResults(prescriptions);
                copayValues = JSONExtract.get90DayCopayValues(prescriptions);
            } else {
                prescriptionCategories = JSONExtract.prescriptionCat14SearchResults(prescriptions);
                copayValues = JSONExtract.getCat14CopayValues(prescriptions);
            }
        } catch (NullPointerException n) {
            NotifyHelper.toast(PrescriptionsListActivity.this, R.string.redesign_something_went_wrong);
            SecurityHelper.INSTANCE.printNullPointerException(n);
        }
    }

    public void setTextViews() {
        TextView cat[] = {cat1, cat2, cat3, cat4};
        TextView catN[] = {cat1N, cat2N, cat3N, cat4N};
        int i = 0;
        // Values must be non-null. An entry ("Tier A", "$10") gives "Tier A [Co-Pay $10]", and an
        // empty or "null" value gives just "Tier A". More than four entries overrun the
        // four-element array, and with fewer than four the remaining headings keep their layout
        // text.
        for (Map.Entry<String, String> copayData : copayValues.entrySet()) {
            if (!copayData.getValue().isEmpty() && !copayData.getValue().equals("null")) {
                cat[i].setText(String.format("%s [Co-Pay %s]", copayData.getKey(), copayData.getValue()));
            } else {
                cat[i].setText(String.format("%s", copayData.getKey()));
            }
            i++;
        }
        displayHeadings(cat, catN);
    }

    public void setDataForListViews() {
        // Each category is paired with its list view and its cat?N text view, which is shown when
        // the category has no drugs.
        setupListView(prescriptionCategories.get(0), cat1List, cat1N);
        setupListView(prescriptionCategories.get(1), cat2List, cat2N);
        setupListView(prescriptionCategories.get(2), cat3List, cat3N);
        setupListView(prescriptionCategories.get(3), cat4List, cat4N);

        TextView cat[] = {cat1, cat2, cat3, cat4};
        TextView catN[] = {cat1N, cat2N, cat3N, cat4N};
        displayHeadings(cat, catN);
    }

    /**
     * Hides a heading, and the view at the same index in content, when the heading's text is
     * empty. It never makes anything visible, so repeated calls hide nothing more. content must be
     * at least as long as headings, with matching indices.
     */
    public void displayHeadings(TextView[] headings, TextView[] content) {

        for (int i = 0; i < headings.length; i++) {
            if (headings[i].getText().toString().isEmpty()) {
                headings[i].setVisibility(View.GONE);
                content[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * A non-empty category gets an adapter and has its height set through SetListViewHeight,
     * leaving textView's visibility unchanged. An empty category hides the list and shows textView
     * instead.
     */
    public void setupListView(ArrayList<Prescriptions> categorizedPrescriptions, ListView listView, TextView textView) {
        if (categorizedPrescriptions.size() != 0) {
            listView.setAdapter(getAdapter(categorizedPrescriptions));
            SetListViewHeight.setLargeListViewHeight(listView);
        } else {
            listView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void displayLegends(View v) {
        GlobalMethods.showDialog(this, R.string.rxAlternativeLegendMessage);
    }

    private void archimedesClickListener() {
        // A tap asks for confirmation first, and only the yes callback opens ExternalURL.
        archimedesPopup.setOnClickListener(view -> GlobalMethods.showDialogWithYesNoOptions(PrescriptionsListActivity.this, R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                getExternalURL();
            }
        }));
    }

    private void getExternalURL() {
        GlobalMethods.openURLInBrowser(ExternalURL, PrescriptionsListActivity.this);
    }

    private void makeHTMLBlue(TextView tv, String text) {
        // The cast requires the label's current text to be a plain String, not a Spanned.
        String tvt = (String) tv.getText();
        int ofe = 0;
        Spannable wordtoSpan = new SpannableString(tvt);
        // Finds each occurrence in turn, resuming the search at the end of the last match. For "go
        // to X or X" with text "X", matches at 6 and 11 get spans 6–7 and 11–12, and then indexOf
        // returns -1 and the loop stops.
        while (true) {
            ofe = tvt.indexOf(text, ofe);
            // Each match needs a fresh span, because setting the same span object again moves it
            // rather than adding a second one.
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLUE);
            if (ofe == -1) {
                break;
            } else {
                ofe = ofe + text.length();
                wordtoSpan.setSpan(fcs, ofe - text.length(), ofe, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        tv.setText(wordtoSpan);
    }

    public void listViewClickListeners() {
        // The row position i indexes the same category list the adapter was built from, so it
        // picks the tapped drug.
        cat1List.setOnItemClickListener((adapterView, view, i, l) -> {
            callPdfMonogramService(prescriptionCategories.get(0), i);
        });
        cat2List.setOnItemClickListener((adapterView, view, i, l) -> {
            callPdfMonogramService(prescriptionCategories.get(1), i);
        });
        cat3List.setOnItemClickListener((adapterView, view, i, l) -> {
            callPdfMonogramService(prescriptionCategories.get(2), i);
        });
        cat4List.setOnItemClickListener((adapterView, view, i, l) -> {
            callPdfMonogramService(prescriptionCategories.get(3), i);
        });
    }

    public void callPdfMonogramService(final ArrayList<Prescriptions> data, final int position) {
        // The loading indicator is hidden in result, finished and failed, so it is cleared
        // whichever of those callbacks runs.
        NotifyHelper.showLoading(this, R.string.redesign_loading);
        // The result is cast to JSONObject, and the monograph text extracted from it becomes the
        // DESCRIPTION shown by DrugInformationActivity, with the drug's description as its TITLE.
        BRADANIXRestClient.pdfMonogramPrescriptionSearch(data.get(position), new RestAPICallback(this) {
            @Override
            public void result(Object prescriptionMonogram) {
                startDrugInformationActivity(data.get(position).getM_Description(),
                        JSONExtract.getPdfMonogram((JSONObject) prescriptionMonogram));
                NotifyHelper.hideLoading();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int errorCode, String message) {
                super.failed(errorCode, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    public void startDrugInformationActivity(String drugName, String description) {
        // The extra keys TITLE and DESCRIPTION must match the ones DrugInformationActivity reads.
        Intent intent = new Intent(PrescriptionsListActivity.this, DrugInformationActivity.class);
        intent.putExtra("TITLE", drugName);
        intent.putExtra("DESCRIPTION", description);
        startActivity(intent);
    }
}
