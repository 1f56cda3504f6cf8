/*
 * Shows one claim passed in the launching Intent, either a health claim or a prescription claim,
 * and lets the user rate the provider, browse lower-cost alternative drugs and open the EOB PDF.
 * onCreate inflates a layout and calls init to bind the shared views. The CLAIM_TYPE extra then
 * picks displayHealthClaimDetails or displayRxClaimDetails, which fill the same views and show or
 * hide whole sections. For a prescription claim flagged with cheaper alternatives,
 * getLowCostAlternatives fetches four categories and displayAlternateDrugs fills four lists;
 * tapping a row calls callPdfMonogramService, which opens DrugInformationActivity. A rating made
 * in ProviderRatingActivity comes back through onActivityResult and updates healthClaim, which
 * onBackPressed hands back to the caller.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch.DrugInformationActivity;
import com.bradanix.myblue.mobile.android.dataclasses.Dcn;
import com.bradanix.myblue.mobile.android.dataclasses.FetchEOBPdfUrlRequest;
import com.bradanix.myblue.mobile.android.dataclasses.FetchEOBPdfUrlResponse;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ClaimsDetailsActivity extends BaseActivity {

    /**
     * Header views filled by both display methods; for a prescription claim providerName holds the
     * drug name rather than a provider.
     */
    TextView providerName;
    TextView date;
    TextView youOwe;

    TextView claimNumber;
    LinearLayout claimNumberLayout;
    TextView providerChargeFlag;
    TextView providerCharge;
    TextView totalAllowed;
    TextView totalDeductible;
    TextView yourCopay;
    TextView yourCoinsurance;
    TextView totalBenefits;
    TextView youOweBottom;

    TextView pharmacyName;
    LinearLayout pharmacyNameLayout;
    TextView drugCategory;
    LinearLayout drugCategoryLayout;
    TextView rateThisProvider;
    RatingBar ratingBarSummary;
    LinearLayout yourCopayLayout;
    LinearLayout yourCoinsuranceLayout;
    TextView benefitsPaidTag;
    Button eobPdf;

    /**
     * Four category headers and four lists, one pair per alternative-drug category, shown only for
     * categories that have drugs.
     */
    LinearLayout lowCostAlternateDrugsLayout;
    TextView cat1;
    TextView cat2;
    TextView cat3;
    TextView cat4;
    ListView cat1List;
    ListView cat2List;
    ListView cat3List;
    ListView cat4List;

    /**
     * Only one of healthClaim and rxClaim is set, matching claimType; the other stays null for the
     * life of the activity.
     */
    String claimType;
    HealthClaim healthClaim;
    RxClaim rxClaim;

    /**
     * These values serve both as keys for reading the incoming Intent in onCreate and for building
     * the result Intent in onBackPressed.
     */
    static String HEALTH_CLAIM = "HEALTH_CLAIM";
    static String RX_CLAIM = "RX_CLAIM";

    static String CLAIM_TYPE = "CLAIM_TYPE";
    static String CLAIM_INFO = "CLAIM_INFO";

    /**
     * Matched in onActivityResult so that only the rating screen's result is handled.
     */
    static int REQUEST_CODE = 1618;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.individual_claim_details;

        // Globals.OVER_35_SDK picks between two layouts; both must declare every id that init
        // looks up.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_claims_details);
        } else {
            setContentView(R.layout.layout_claims_details_old);
        }

        // init runs after setContentView because findViewById needs the inflated layout, and
        // before the display methods, which use the bound fields.
        init();

        Intent intent = getIntent();
        claimType = intent.getStringExtra(CLAIM_TYPE);

        // Without a claim type a toast is shown and the views stay unfilled, but the activity
        // stays open.
        if (claimType == null) {
            NotifyHelper.toast(this, R.string.redesign_something_went_wrong);
            return;
        }

        // A type matching neither constant falls through both branches, so nothing is displayed.
        if (claimType.equals(HEALTH_CLAIM)) {
            healthClaim = (HealthClaim) intent.getSerializableExtra(CLAIM_INFO);
            displayHealthClaimDetails();
        } else if (claimType.equals(RX_CLAIM)) {
            rxClaim = (RxClaim) intent.getSerializableExtra(CLAIM_INFO);
            displayRxClaimDetails();
        }
    }

    public void init() {
        providerName = findViewById(R.id.providerName);
        date = findViewById(R.id.date);
        youOwe = findViewById(R.id.youOwe);
        claimNumber = findViewById(R.id.claimNumber);
        claimNumberLayout = findViewById(R.id.claimNumberLayout);
        providerChargeFlag = findViewById(R.id.providerChargeFlag);
        providerCharge = findViewById(R.id.providerCharge);
        totalAllowed = findViewById(R.id.totalAllowed);
        totalDeductible = findViewById(R.id.totalDeductible);
        benefitsPaidTag = findViewById(R.id.benefitsPaidTag);
        totalBenefits = findViewById(R.id.totalBenefits);

        yourCopayLayout = findViewById(R.id.yourCopayLayout);
        yourCoinsuranceLayout = findViewById(R.id.yourCoinsuranceLayout);

        yourCopay = findViewById(R.id.yourCopay);
        yourCoinsurance = findViewById(R.id.yourCoinsurance);
        youOweBottom = findViewById(R.id.youOweBottom);

        pharmacyNameLayout = findViewById(R.id.pharmacyNameLayout);
        pharmacyName = findViewById(R.id.pharmacyName);
        drugCategoryLayout = findViewById(R.id.drugCategoryLayout);
        drugCategory = findViewById(R.id.drugCategory);
        rateThisProvider = findViewById(R.id.rateThisProvider);
        ratingBarSummary = findViewById(R.id.ratingBarSummary);
        eobPdf = findViewById(R.id.eobPdf);

        lowCostAlternateDrugsLayout = findViewById(R.id.lowCostAlternateDrugsLayout);
        cat1 = findViewById(R.id.cat1);
        cat2 = findViewById(R.id.cat2);
        cat3 = findViewById(R.id.cat3);
        cat4 = findViewById(R.id.cat4);
        cat1List = findViewById(R.id.cat1List);
        cat2List = findViewById(R.id.cat2List);
        cat3List = findViewById(R.id.cat3List);
        cat4List = findViewById(R.id.cat4List);

    }


    /**
     * Fills the shared views from healthClaim, formatting each amount with
     * GlobalMethods.currencyString. yourCopayLayout and yourCoinsuranceLayout are not toggled
     * here, so they keep the visibility the layout declares.
     */
    public void displayHealthClaimDetails() {
        providerName.setText(healthClaim.getProviderName());
        date.setText(GlobalMethods.getFormattedDate(healthClaim.getDate()));
        youOwe.setText(GlobalMethods.currencyString(healthClaim.getYouOwe()));

        claimNumberLayout.setVisibility(View.VISIBLE);
        claimNumber.setText(healthClaim.getClaimNumber());
        providerChargeFlag.setText(R.string.provider_charges);
        providerCharge.setText(GlobalMethods.currencyString(healthClaim.getProviderCharges()));
        totalAllowed.setText(GlobalMethods.currencyString(healthClaim.getAllowedAmount()));
        totalDeductible.setText(GlobalMethods.currencyString(healthClaim.getDeductibleAmount()));
        yourCopay.setText(GlobalMethods.currencyString(healthClaim.getCopay()));
        yourCoinsurance.setText(GlobalMethods.currencyString(healthClaim.getCoInsurance()));
        totalBenefits.setText(GlobalMethods.currencyString(healthClaim.getBenefitsPaid()));

        // The rate link appears only while the claim allows rating; onActivityResult clears that
        // flag after a rating is saved.
        if (healthClaim.isAllowRating()) {
            rateThisProvider.setVisibility(View.VISIBLE);
        } else {
            rateThisProvider.setVisibility(View.GONE);
        }

        // intValue truncates, so a stored rating of 0.5 counts as zero and hides the bar, while
        // 3.5 shows the bar at 3.5.
        if (healthClaim.getRating().intValue() == 0) {
            ratingBarSummary.setVisibility(View.GONE);
        } else {
            ratingBarSummary.setVisibility(View.VISIBLE);
            ratingBarSummary.setRating(healthClaim.getRating().floatValue());
        }

        // The pharmacy and drug category rows apply only to prescription claims.
        drugCategoryLayout.setVisibility(View.GONE);
        pharmacyNameLayout.setVisibility(View.GONE);

        youOweBottom.setText(GlobalMethods.currencyString(healthClaim.getYouOwe()));
        lowCostAlternateDrugsLayout.setVisibility(View.GONE);

        // The EOB button is hidden only when the subscriber's user name equals "demouser",
        // ignoring case.
        if (!BRADANIXRestClient.subscriber.getUserName().toLowerCase().equals(("demouser"))) {
            eobPdf.setVisibility(View.VISIBLE);
        } else {
            eobPdf.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the shared views from rxClaim. The subscriber amount appears both in the header and at
     * the bottom, and the pharmacy charge label replaces the provider charge label.
     */
    public void displayRxClaimDetails() {
        providerName.setText(rxClaim.getDrugFullName());
        date.setText(GlobalMethods.getFormattedDate(rxClaim.getDate()));
        youOwe.setText(GlobalMethods.currencyString(rxClaim.getSubscriberAmount()));

        // Prescription claims show no claim number row and no coinsurance row.
        claimNumberLayout.setVisibility(View.GONE);
        providerChargeFlag.setText(R.string.pharmacy_charge);
        providerCharge.setText(GlobalMethods.currencyString(rxClaim.getDrugCostAmount()));
        totalAllowed.setText(GlobalMethods.currencyString(rxClaim.getAllowedAmount()));
        totalDeductible.setText(GlobalMethods.currencyString(rxClaim.getDeductibleAmount()));
        totalBenefits.setText(GlobalMethods.currencyString(rxClaim.getTotalBenefitAmount()));

        yourCopayLayout.setVisibility(View.VISIBLE);
        yourCoinsuranceLayout.setVisibility(View.GONE);

        // The benefits label and value both get the gray background.
        benefitsPaidTag.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));
        totalBenefits.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));

        drugCategoryLayout.setVisibility(View.VISIBLE);
        pharmacyNameLayout.setVisibility(View.VISIBLE);

        rateThisProvider.setVisibility(View.GONE);
        drugCategory.setText(rxClaim.getDrugCategory());
        pharmacyName.setText(rxClaim.getPharmacyFullName());
        yourCopay.setText(GlobalMethods.currencyString(rxClaim.getCopayAmount()));
        youOweBottom.setText((GlobalMethods.currencyString(rxClaim.getSubscriberAmount())));
        ratingBarSummary.setVisibility(View.GONE);

        // The alternatives section is made visible before the request, so it stays on screen while
        // results load.
        if (rxClaim.isLowCostDrugAvailable()) {
            lowCostAlternateDrugsLayout.setVisibility(View.VISIBLE);
            getLowCostAlternatives(rxClaim);
        } else {
            lowCostAlternateDrugsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts ProviderRatingActivity with the provider's name, id and code. It uses
     * startActivityForResult so that the chosen rating returns to onActivityResult under
     * REQUEST_CODE.
     */
    public void rateThisProvider(View view) {
        Intent intent = new Intent(this, ProviderRatingActivity.class);
        intent.putExtra(ProviderRatingActivity.PROVIDER_NAME, healthClaim.getProviderName());
        intent.putExtra(ProviderRatingActivity.PROVIDER_ID, healthClaim.getProviderId());
        intent.putExtra(ProviderRatingActivity.PROVIDER_CODE, healthClaim.getProviderCode());
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Shows the loading spinner and requests alternatives for this claim. The callback splits the
     * JSON into categories "1" to "4" through JSONExtract and passes them, along with the raw
     * object, to displayAlternateDrugs. Each callback path hides the spinner.
     */
    public void getLowCostAlternatives(RxClaim rxClaim) {
        NotifyHelper.showLoading(this, R.string.redesign_loading);

        BRADANIXRestClient.rxClaimLowCostDrug(rxClaim, new RestAPICallback(this) {
            @Override
            public void result(Object response) {

                // A null response skips the lists, leaving the visible alternatives section
                // without category content.
                if (response != null) {
                    JSONObject jsonObject = (JSONObject) response;

                    ArrayList<LowCostAlternateDrug> cat1 = JSONExtract.getLowCostAlternative(jsonObject, "1");
                    ArrayList<LowCostAlternateDrug> cat2 = JSONExtract.getLowCostAlternative(jsonObject, "2");
                    ArrayList<LowCostAlternateDrug> cat3 = JSONExtract.getLowCostAlternative(jsonObject, "3");
                    ArrayList<LowCostAlternateDrug> cat4 = JSONExtract.getLowCostAlternative(jsonObject, "4");

                    displayAlternateDrugs(cat1, cat2, cat3, cat4, jsonObject);
                }

                NotifyHelper.hideLoading();
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int code, String message) {
                // On failure the whole alternatives section is hidden before the base callback's
                // own handling runs.
                lowCostAlternateDrugsLayout.setVisibility(View.GONE);
                super.failed(code, message);
                NotifyHelper.hideLoading();
            }
        });

    }

    /**
     * Attaches the click listeners, then shows or hides each category pair. A non-empty category
     * gets a header "Category N: Co-pay X", with X taken from getCatCopayAmount, and an adapter.
     * For example, if cat2 is empty, both the cat2 header and cat2List are hidden, and the rest
     * are unaffected.
     */
    public void displayAlternateDrugs(ArrayList<LowCostAlternateDrug> cat1, ArrayList<LowCostAlternateDrug> cat2,
                                      ArrayList<LowCostAlternateDrug> cat3, ArrayList<LowCostAlternateDrug> cat4, JSONObject jsonObject) {

        alternateDrugClickListener(cat1, cat2, cat3, cat4);

        if (cat1.size() != 0) {
            this.cat1.setVisibility(View.VISIBLE);
            cat1List.setVisibility(View.VISIBLE);
            this.cat1.setText(String.format("Category 1: Co-pay %s", getCatCopayAmount(jsonObject, 1)));
            cat1List.setAdapter(getAdapter(cat1));
            // The list is measured after its adapter is set, so the helper sizes it from the rows
            // it now holds.
            SetListViewHeight.setListViewHeightBasedOnItems(cat1List);
        } else {
            this.cat1.setVisibility(View.GONE);
            cat1List.setVisibility(View.GONE);
        }

        if (cat2.size() != 0) {
            this.cat2.setVisibility(View.VISIBLE);
            cat2List.setVisibility(View.VISIBLE);
            this.cat2.setText(String.format("Category 2: Co-pay %s", getCatCopayAmount(jsonObject, 2)));
            cat2List.setAdapter(getAdapter(cat2));
            SetListViewHeight.setListViewHeightBasedOnItems(cat2List);
        } else {
            this.cat2.setVisibility(View.GONE);
            cat2List.setVisibility(View.GONE);
        }

        if (cat3.size() != 0) {
            this.cat3.setVisibility(View.VISIBLE);
            cat3List.setVisibility(View.VISIBLE);
            this.cat3.setText(String.format("Category 3: Co-pay %s", getCatCopayAmount(jsonObject, 3)));
            cat3List.setAdapter(getAdapter(cat3));
            SetListViewHeight.setListViewHeightBasedOnItems(cat3List);
        } else {
            this.cat3.setVisibility(View.GONE);
            cat3List.setVisibility(View.GONE);
        }

        if (cat4.size() != 0) {
            this.cat4.setVisibility(View.VISIBLE);
            cat4List.setVisibility(View.VISIBLE);
            this.cat4.setText(String.format("Category 4: Co-pay %s", getCatCopayAmount(jsonObject, 4)));
            cat4List.setAdapter(getAdapter(cat4));
            SetListViewHeight.setListViewHeightBasedOnItems(cat4List);
        } else {
            this.cat4.setVisibility(View.GONE);
            cat4List.setVisibility(View.GONE);
        }
    }

    /**
     * Each listener captures its own category list, so the clicked position indexes into the same
     * list the adapter displays.
     */
    public void alternateDrugClickListener(ArrayList<LowCostAlternateDrug> cat1, ArrayList<LowCostAlternateDrug> cat2,
                                           ArrayList<LowCostAlternateDrug> cat3, ArrayList<LowCostAlternateDrug> cat4) {
        cat1List.setOnItemClickListener((parent, view, position, id) -> {
            callPdfMonogramService(cat1, position);
        });

        cat2List.setOnItemClickListener((parent, view, position, id) -> {
            callPdfMonogramService(cat2, position);
        });

        cat3List.setOnItemClickListener((parent, view, position, id) -> {
            callPdfMonogramService(cat3, position);
        });

        cat4List.setOnItemClickListener((parent, view, position, id) -> {
            callPdfMonogramService(cat4, position);
        });
    }

    private LowCostAlternateDrugsAdapter getAdapter(ArrayList<LowCostAlternateDrug> cat) {
        return new LowCostAlternateDrugsAdapter(this, R.layout.alternate_drug_adapter_layout, cat);
    }

    /**
     * Reads copayCategoryN from the nested alternateDrugResult object, so category 3 reads
     * "copayCategory3". A category outside 1 to 4 returns an empty string. A missing key is logged
     * and the empty string returned, which leaves a header such as "Category 1: Co-pay ".
     */
    public String getCatCopayAmount(JSONObject jsonObject, int category) {
        String catCopayAmt = "";

        try {
            JSONObject alternateDrugResultJson = jsonObject.getJSONObject("alternateDrugResult");

            if (category == 1) {
                catCopayAmt = alternateDrugResultJson.getString("copayCategory1");
            } else if (category == 2) {
                catCopayAmt = alternateDrugResultJson.getString("copayCategory2");
            } else if (category == 3) {
                catCopayAmt = alternateDrugResultJson.getString("copayCategory3");
            } else if (category == 4) {
                catCopayAmt = alternateDrugResultJson.getString("copayCategory4");
            }

        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }

        return catCopayAmt;
    }

    /**
     * Shows the loading spinner and requests the monogram for the tapped drug. The result opens
     * DrugInformationActivity with the drug name as TITLE and the text extracted by
     * JSONExtract.getPdfMonogram as DESCRIPTION.
     */
    public void callPdfMonogramService(ArrayList<LowCostAlternateDrug> data, int position) {
        NotifyHelper.showLoading(this, R.string.redesign_loading);

        BRADANIXRestClient.pdfMonogram(data.get(position), new RestAPICallback(this) {
            @Override
            public void result(Object response) {
                Intent intent = new Intent(getActivity(), DrugInformationActivity.class);
                intent.putExtra("TITLE", data.get(position).getDrugName());
                intent.putExtra("DESCRIPTION", JSONExtract.getPdfMonogram((JSONObject) response));
                getActivity().startActivity(intent);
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
    }

    /**
     * Only an OK result carrying data from the rating request is handled. A rating of 0, which is
     * also the default when the extra is absent, changes nothing. Any other value replaces the
     * link with the rating bar and writes the rating into healthClaim, so onBackPressed returns
     * the updated claim.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {

            float rating = data.getFloatExtra(ProviderRatingActivity.PROVIDER_RATING, 0);
            if (rating != 0) {
                rateThisProvider.setVisibility(View.GONE);
                ratingBarSummary.setVisibility(View.VISIBLE);
                ratingBarSummary.setRating(rating);
                healthClaim.setAllowRating(false);
                healthClaim.setRating(BigDecimal.valueOf(rating));
            }
        }
    }

    /**
     * Returns RESULT_OK with the claim type. Only a health claim is sent back, because only it can
     * change here, through rating. finish is called directly instead of the superclass handler so
     * that the result is set first.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(CLAIM_TYPE, claimType);

        if (HEALTH_CLAIM.equals(claimType)) {
            intent.putExtra(CLAIM_INFO, healthClaim);
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The claim number is sent as the DCN to fetch the EOB PDF link, which ClaimsEOBPdfActivity
     * downloads (with the session token) and shows.
     */
    public void displayPdf(View view) {
        // The Javadoc below covers the flow; the spinner is hidden in both retrofit callbacks.
        NotifyHelper.showLoading(this);
        Dcn dcn = new Dcn(healthClaim.getClaimNumber());
        FetchEOBPdfUrlRequest rqst = new FetchEOBPdfUrlRequest(dcn);

        // The request wraps the claim number in a Dcn, and Globals.INDEX is passed alongside it to
        // fetchEOBPdf.
        retrofit2.Call<FetchEOBPdfUrlResponse> call = ServiceBuilder.getRestClient().fetchEOBPdf(rqst, Globals.INDEX);

        call.enqueue(new retrofit2.Callback<FetchEOBPdfUrlResponse>() {
            @Override
            public void onResponse(retrofit2.Call<FetchEOBPdfUrlResponse> call, Response<FetchEOBPdfUrlResponse> response) {
                NotifyHelper.hideLoading();

                // An empty body shows a generic error toast, and no PDF screen opens.
                if (response.body() == null) {
                    NotifyHelper.toast(ClaimsDetailsActivity.this, R.string.redesign_something_went_wrong);
                    return;
                }
                // The PDF URL is put under the extra key that ClaimsEOBPdfActivity.getPdfUrl
                // supplies, so both screens use the same key.
                startActivity(new Intent(ClaimsDetailsActivity.this, ClaimsEOBPdfActivity.class)
                        .putExtra(ClaimsEOBPdfActivity.getPdfUrl(), response.body().getResponse().getPdfUrl()));
            }

            @Override
            public void onFailure(retrofit2.Call<FetchEOBPdfUrlResponse> call, Throwable t) {
                // A network failure only hides the spinner and shows the user no message.
                NotifyHelper.hideLoading();
            }
        });

    }
}
