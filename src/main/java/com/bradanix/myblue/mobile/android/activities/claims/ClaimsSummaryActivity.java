/*
 * Shows claim totals from a JSON string passed as the CLAIMS_SUMMARY extra. onCreate picks a
 * layout from Globals.OVER_35_SDK, init binds six TextViews, and setData parses the string and
 * writes each amount as a formatted currency string.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimsSummaryActivity extends BaseActivity {

    TextView pharmacyAmount;
    TextView allowedAmount;
    TextView deductibleAmount;
    TextView benefitsAmount;
    TextView copayAmount;
    TextView youOweBottomSummery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.claims_summary;

        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_claims_summary);
        } else {
            setContentView(R.layout.layout_claims_summary_old);
        }

        // init must follow setContentView so that findViewById can see the inflated views that
        // setData writes into.
        init();

        Intent intent = getIntent();
        String claimsSummary = intent.getStringExtra("CLAIMS_SUMMARY");

        setData(claimsSummary);
    }

    public void init() {
        pharmacyAmount = findViewById(R.id.pharmacyAmount);
        allowedAmount = findViewById(R.id.allowedAmount);
        deductibleAmount = findViewById(R.id.deductibleAmount);
        benefitsAmount = findViewById(R.id.benefitsAmount);
        copayAmount = findViewById(R.id.copayAmount);

        youOweBottomSummery = findViewById(R.id.youOweBottomSummery);
    }

    /**
     * Each amount is read with getDouble, wrapped with BigDecimal.valueOf and formatted with
     * GlobalMethods.currencyString. A missing key throws JSONException, which is logged, and
     * fields after it are never set. For example, if copayAmount is absent, the pharmacy, allowed
     * and deductible amounts are filled, while copay, benefits and the amount owed keep their
     * layout text.
     */
    public void setData(String claimsSummary) {
        try {
            JSONObject json = new JSONObject(claimsSummary);

            pharmacyAmount.setText(GlobalMethods.currencyString(BigDecimal.valueOf(json.getDouble("pharmacyChargeAmount"))));
            allowedAmount.setText(GlobalMethods.currencyString(BigDecimal.valueOf(json.getDouble("allowedAmount"))));
            deductibleAmount.setText(GlobalMethods.currencyString(BigDecimal.valueOf(json.getDouble("deductibleAmount"))));
            copayAmount.setText(GlobalMethods.currencyString(BigDecimal.valueOf(json.getDouble("copayAmount"))));
            benefitsAmount.setText(GlobalMethods.currencyString(BigDecimal.valueOf(json.getDouble("totalBenefitsPaidAmount"))));
            youOweBottomSummery.setText(GlobalMethods.currencyString(BigDecimal.valueOf(json.getDouble("subscriberAmount"))));
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }
}
